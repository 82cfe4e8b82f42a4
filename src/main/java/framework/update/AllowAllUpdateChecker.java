package framework.update;

/**
 * 所有判断均返回true的实现
 */

public class AllowAllUpdateChecker implements org.lzh.framework.updatepluginlib.d.d {
    @Override
    public boolean a(org.lzh.framework.updatepluginlib.c.c updateInfo) {
        return true;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean b(org.lzh.framework.updatepluginlib.c.c updateInfo) {
        return true;
    }
}
