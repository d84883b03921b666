// Stand-in for the Inneractive SDK: the targeted user, kept as given.
package com.inneractive.api.ads.sdk;

public class InneractiveUserConfig {
    public enum Gender {
        MALE, FEMALE
    }

    public int age;
    public Gender gender;

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
