/*
 * Carries one record as the server stores it, with three blocks of fields side by side: one person
 * (name to calendarType), a 合婚 pair (the male and female fields) and a 合盘 pair (the A and B
 * fields). Extension data, group and paid services sit beside all three. Every scalar field of the
 * record is a String kept as the server wrote it. The class does no parsing or checking, and no
 * getter links one block to another. Nested beans hold the extension data, the group id and the
 * service list, where each service has a Gson JsonObject of parameters.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A record (档案) kept on the server: one person (name, gender, birthday...), or a pair for
 * 合盘 (nameA/nameB...) or 合婚 (maleName/femaleName...). Field names are the JSON names.
 */
public class RecordModel implements Serializable {
    /**
     * The id is kept as a string; nothing here reads its format.
     */
    private String id;
    private String name;
    private String gender;
    private String birthday;
    /**
     * timezone, defaultHour and calendarType are opaque strings here, and no accessor checks their
     * values.
     */
    private String timezone;
    private String defaultHour;
    private String calendarType;
    /**
     * Starts as an empty bean, so getExtension on a new record returns non-null unless null has
     * been set into it.
     */
    private RecordExtensionBean extension = new RecordExtensionBean();
    /**
     * groupInfo and services start null, so callers must check them before use.
     */
    private RecordGroupInfo groupInfo;
    private RecordServices services;

    /**
     * The 合婚 block gives each one-person field a male copy and a female copy. It has no gender
     * fields.
     */
    private String maleName;
    private String femaleName;
    private String maleBirthday;
    private String femaleBirthday;
    private String maleTimezone;
    private String femaleTimezone;
    private String maleCalendarType;
    private String femaleCalendarType;
    private String maleDefaultHour;
    private String femaleDefaultHour;

    /**
     * The 合盘 block gives persons A and B their own gender each. It also gives each a region id,
     * which for a single person lives in extension.appRegionId instead.
     */
    private String nameA;
    private String nameB;
    private String genderA;
    private String genderB;
    private String birthdayA;
    private String birthdayB;
    private String timezoneA;
    private String timezoneB;
    /**
     * The underscored names follow the JSON names, so the accessors are getCalendar_typeA and
     * getDefault_hourA rather than camel case.
     */
    private String calendar_typeA;
    private String calendar_typeB;
    private String default_hourA;
    private String default_hourB;
    private String appRegionIdA;
    private String appRegionIdB;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getTimezone() { return timezone; }
    public void setTimezone(String timezone) { this.timezone = timezone; }
    public String getDefaultHour() { return defaultHour; }
    public void setDefaultHour(String defaultHour) { this.defaultHour = defaultHour; }
    public String getCalendarType() { return calendarType; }
    public void setCalendarType(String calendarType) { this.calendarType = calendarType; }
    /**
     * Returns the stored bean itself, so changes made through it change this record.
     */
    public RecordExtensionBean getExtension() { return extension; }
    public void setExtension(RecordExtensionBean extension) { this.extension = extension; }
    public RecordGroupInfo getGroupInfo() { return groupInfo; }
    public void setGroupInfo(RecordGroupInfo groupInfo) { this.groupInfo = groupInfo; }
    public RecordServices getServices() { return services; }
    public void setServices(RecordServices services) { this.services = services; }

    public String getMaleName() { return maleName; }
    public void setMaleName(String v) { maleName = v; }
    public String getFemaleName() { return femaleName; }
    public void setFemaleName(String v) { femaleName = v; }
    public String getMaleBirthday() { return maleBirthday; }
    public void setMaleBirthday(String v) { maleBirthday = v; }
    public String getFemaleBirthday() { return femaleBirthday; }
    public void setFemaleBirthday(String v) { femaleBirthday = v; }
    public String getMaleTimezone() { return maleTimezone; }
    public void setMaleTimezone(String v) { maleTimezone = v; }
    public String getFemaleTimezone() { return femaleTimezone; }
    public void setFemaleTimezone(String v) { femaleTimezone = v; }
    public String getMaleCalendarType() { return maleCalendarType; }
    public void setMaleCalendarType(String v) { maleCalendarType = v; }
    public String getFemaleCalendarType() { return femaleCalendarType; }
    public void setFemaleCalendarType(String v) { femaleCalendarType = v; }
    public String getMaleDefaultHour() { return maleDefaultHour; }
    public void setMaleDefaultHour(String v) { maleDefaultHour = v; }
    public String getFemaleDefaultHour() { return femaleDefaultHour; }
    public void setFemaleDefaultHour(String v) { femaleDefaultHour = v; }

    public String getNameA() { return nameA; }
    public void setNameA(String v) { nameA = v; }
    public String getNameB() { return nameB; }
    public void setNameB(String v) { nameB = v; }
    public String getGenderA() { return genderA; }
    public void setGenderA(String v) { genderA = v; }
    public String getGenderB() { return genderB; }
    public void setGenderB(String v) { genderB = v; }
    public String getBirthdayA() { return birthdayA; }
    public void setBirthdayA(String v) { birthdayA = v; }
    public String getBirthdayB() { return birthdayB; }
    public void setBirthdayB(String v) { birthdayB = v; }
    public String getTimezoneA() { return timezoneA; }
    public void setTimezoneA(String v) { timezoneA = v; }
    public String getTimezoneB() { return timezoneB; }
    public void setTimezoneB(String v) { timezoneB = v; }
    public String getCalendar_typeA() { return calendar_typeA; }
    public void setCalendar_typeA(String v) { calendar_typeA = v; }
    public String getCalendar_typeB() { return calendar_typeB; }
    public void setCalendar_typeB(String v) { calendar_typeB = v; }
    public String getDefault_hourA() { return default_hourA; }
    public void setDefault_hourA(String v) { default_hourA = v; }
    public String getDefault_hourB() { return default_hourB; }
    public void setDefault_hourB(String v) { default_hourB = v; }
    public String getAppRegionIdA() { return appRegionIdA; }
    public void setAppRegionIdA(String v) { appRegionIdA = v; }
    public String getAppRegionIdB() { return appRegionIdB; }
    public void setAppRegionIdB(String v) { appRegionIdB = v; }

    /** Extra data of a record: remark, true-solar-time region and the server's sun time. */
    public static class RecordExtensionBean implements Serializable {
        /**
         * remarks is free text; nothing here limits its length or content.
         */
        private String remarks;
        private String appRegionId;
        /**
         * Starts as an empty string rather than null, so getSunTime is non-null until null is set.
         */
        private String sunTime = "";

        public String getRemarks() { return remarks; }
        public void setRemarks(String remarks) { this.remarks = remarks; }
        public String getAppRegionId() { return appRegionId; }
        public void setAppRegionId(String appRegionId) { this.appRegionId = appRegionId; }
        public String getSunTime() { return sunTime; }
        public void setSunTime(String sunTime) { this.sunTime = sunTime; }
    }

    /** The group a record belongs to. */
    public static class RecordGroupInfo implements Serializable {
        /**
         * groupId is a plain string and may be null.
         */
        private String groupId;

        public String getGroupId() { return groupId; }
        public void setGroupId(String groupId) { this.groupId = groupId; }
    }

    /** Services paid for on this record. */
    public static class RecordServices implements Serializable {
        /**
         * Stays null when no services were set; the getter substitutes no empty list.
         */
        private List<ServiceItem> list;

        public List<ServiceItem> getList() { return list; }
        public void setList(List<ServiceItem> list) { this.list = list; }
    }

    /** One paid service: its name and its parameters (e.g. {"year": "2024"}). */
    public static class ServiceItem implements Serializable {
        private String name;
        private JsonObject params;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        /**
         * When params is missing, each call returns a fresh empty JsonObject. Writing into that
         * object does not store it on the item, so setParams must be used to keep any change.
         */
        public JsonObject getParams() { return params == null ? new JsonObject() : params; }
        public void setParams(JsonObject params) { this.params = params; }
    }
}
