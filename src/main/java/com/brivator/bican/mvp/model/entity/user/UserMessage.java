package com.brivator.bican.mvp.model.entity.user;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.brivator.bican.app.AppRouter;

/**
 * The signed-in user as the server sends it. Role type 1 is a student and 2 a teacher.
 * Keep stops shrinking from renaming these fields, which Gson matches by name.
 */
@Keep
public class UserMessage {
    private int userId;
    private String token;
    private String mobile;
    private String nickname;
    private String avatar;
    private String firstName;
    private String lastName;
    private String sex;
    private int roleType;
    private int schoolId;
    private String schoolName;
    private int classId;
    private String className;
    private String currentGrade;
    private String certificateNumber;
    private int articleCount;
    private int attentionCount;
    private int draftCount;

    /**
     * True when the user's profile is complete enough to use the app; otherwise opens the page
     * where the role is chosen and returns false.
     */
    public static boolean verifyUserInfo(UserMessage user) {
        if (user == null) {
            return false;
        }
        if (!user.isSetUserInfo()) {
            AppRouter.openSelectRole();
            return false;
        }
        return true;
    }

    /**
     * The profile is complete once a role (student or teacher) is chosen.
     */
    public boolean isSetUserInfo() {
        return roleType == 1 || roleType == 2;
    }

    /**
     * True when the user has joined a school class.
     */
    public boolean isSetSCC() {
        return schoolId > 0 && classId > 0;
    }

    /**
     * School, grade and class in one line, blank parts left out.
     */
    public String getSCC() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{schoolName, currentGrade, className}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * The pen name, or the given text when none is set.
     */
    public String getNickname(String whenEmpty) {
        return TextUtils.isEmpty(nickname) ? whenEmpty : nickname;
    }

    public int getUserType() {
        return roleType;
    }

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCurrentGrade() {
        return currentGrade;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getDraftCount() {
        return draftCount;
    }
}
