// Stand-in for the ad mediation SDK (com.adclient.android.sdk): what the host knows of the user,
// set by the host and read by the network adapters.
package com.adclient.android.sdk.type;

import android.location.Location;

import java.util.Date;
import java.util.List;

public class TargetingParams {
    public int age;
    public int minAge;
    public int maxAge;
    public int birthYear;
    public long birthday;
    public Date birthdayDate;
    public Gender gender;
    public List<String> keywords;
    public List<String> interests;
    public List<String> searchQueries;
    public List<String> categories;
    public String language;
    public Location location;
    public boolean forChildren;

    public int getAge() {
        return age;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public long getBirthday() {
        return birthday;
    }

    public Date getBirthdayDate() {
        return birthdayDate;
    }

    public Gender getGender() {
        return gender;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getInterests() {
        return interests;
    }

    public List<String> getSearchQueries() {
        return searchQueries;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getLanguage() {
        return language;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isForChildren() {
        return forChildren;
    }
}
