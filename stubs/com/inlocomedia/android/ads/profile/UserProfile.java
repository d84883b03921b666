// Stand-in for the In Loco Media SDK: the targeted user, kept as given.
package com.inlocomedia.android.ads.profile;

import java.util.Date;

public class UserProfile {
    public enum Gender {
        MALE, FEMALE
    }

    public Gender gender;
    public Date birthdate;
    public int minAge;
    public int maxAge;

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public void setAgeRange(int minAge, int maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }
}
