/*
 * Task that writes a log file into a .logcache directory under the external files directory and
 * then adds it to the manager's list. b() builds the file with a_2 from the keep-days count and
 * the start and end dates, and stores it in a. c() adds an entry to the list only when a exists,
 * then calls access$2300 with 0 either way.
 */
package com.xiaomi.push.log;

import java.io.File;
import java.util.Date;

/**
 * 任务，缓存日志
 */
class c extends b.b_2 {
    final Date f;

    /**
     * 缓存目录中生成的日志文件
     */
    File a;

    final b j;
    final int d;
    final String h;
    final boolean i;
    final String g;

    final Date e;

    c(b manager, int keepDays, Date startTime, Date endTime,
      String tag, String message, boolean upload) {
        manager.super();
        this.d = keepDays;
        this.e = startTime;
        this.f = endTime;
        this.g = tag;
        this.h = message;
        this.i = upload;
        this.j = manager;
    }

    @Override
    public void b() {
        // Nothing is written when external storage is not writable, so a stays null and c() adds
        // nothing.
        if (com.xiaomi.channel.commonutils.file.SDCardUtils.isSDCardWritable()) {
            try {
                File tempDir = new File(j.b_3.getExternalFilesDir(null) + "/.logcache");
                tempDir.mkdirs();
                // The result of mkdirs is ignored, and isDirectory confirms the folder exists
                // whether it was just made or already there.
                if (tempDir.isDirectory()) {
                    a_2 logFileWriter = new a_2();
                    logFileWriter.a(d);
                    a = logFileWriter.a(j.b_3, e, f, tempDir);
                }
            } catch (NullPointerException e) {
                ;
            }
        }

    }

    @Override
    public void c() {
        // The entry is built from the tag, message, file and flag.
        if (null != a && a.exists()) {
            j.a.add(j.new c(g, h, a, i));
        }
        b.access$2300(j, 0L);
    }
}
