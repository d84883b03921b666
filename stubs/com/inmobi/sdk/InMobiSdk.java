// Stand-in for the InMobi SDK: its start-up and the targeting it is given, kept as set.
package com.inmobi.sdk;

import android.content.Context;
import android.location.Location;

public class InMobiSdk {
    public enum Gender {
        MALE, FEMALE
    }

    public static String accountId;
    public static Location location;
    public static int age;
    public static int yearOfBirth;
    public static Gender gender;
    public static String interests;
    public static String language;

    public static void init(Context context, String id) {
        accountId = id;
    }

    /**
     * Gives fixed text, unlike the real SDK, which returns its version number.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static void setLocation(Location value) {
        location = value;
    }

    public static void setAge(int value) {
        age = value;
    }

    public static void setYearOfBirth(int value) {
        yearOfBirth = value;
    }

    public static void setGender(Gender value) {
        gender = value;
    }

    public static void setInterests(String value) {
        interests = value;
    }

    public static void setLanguage(String value) {
        language = value;
    }
}
