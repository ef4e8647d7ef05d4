package com.beltavik.datalib.protoN;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.beltavik.datalib.protoN.PersonaItemDataStoreOrBuilder;
import com.beltavik.datalib.protoN.CourseDataStoreOrBuilder;

public final class UserDataStore extends
        GeneratedMessageLite<UserDataStore, UserDataStore.Builder> implements
        MessageLiteOrBuilder {
    private UserDataStore() {
        authToken_ = "";
        refreshToken_ = "";
        userId_ = "";
        psid_ = "";
        firstName_ = "";
        lastName_ = "";
        studentClass_ = "";
        mobile_ = "";
        email_ = "";
        courses_ = GeneratedMessageLite.emptyProtobufList();
        profileType_ = "";
        persona_ = "";
        personaItems_ = GeneratedMessageLite.emptyProtobufList();
    }
    public static final int AUTH_TOKEN_FIELD_NUMBER = 1;
    private String authToken_;
    /**
     * <code>string auth_token = 1;</code>
     * @return The authToken.
     */
    public String getAuthToken() {
        return authToken_;
    }
    /**
     * <code>string auth_token = 1;</code>
     * @return The bytes for authToken.
     */
    public ByteString
    getAuthTokenBytes() {
        return ByteString.copyFromUtf8(authToken_);
    }
    /**
     * <code>string auth_token = 1;</code>
     * @param value The authToken to set.
     */
    private void setAuthToken(
            String value) {
        value.getClass();
        authToken_ = value;
    }
    /**
     * <code>string auth_token = 1;</code>
     * @param value The bytes for authToken to set.
     */
    private void setAuthTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        authToken_ = value.toStringUtf8();
    }
    /**
     * <code>string auth_token = 1;</code>
     */
    private void clearAuthToken() {

        authToken_ = getDefaultInstance().getAuthToken();
    }
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
    private String refreshToken_;
    /**
     * <code>string refresh_token = 2;</code>
     * @return The refreshToken.
     */
    public String getRefreshToken() {
        return refreshToken_;
    }
    /**
     * <code>string refresh_token = 2;</code>
     * @return The bytes for refreshToken.
     */
    public ByteString
    getRefreshTokenBytes() {
        return ByteString.copyFromUtf8(refreshToken_);
    }
    /**
     * <code>string refresh_token = 2;</code>
     * @param value The refreshToken to set.
     */
    private void setRefreshToken(
            String value) {
        value.getClass();
        refreshToken_ = value;
    }
    /**
     * <code>string refresh_token = 2;</code>
     * @param value The bytes for refreshToken to set.
     */
    private void setRefreshTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        refreshToken_ = value.toStringUtf8();
    }
    /**
     * <code>string refresh_token = 2;</code>
     */
    private void clearRefreshToken() {

        refreshToken_ = getDefaultInstance().getRefreshToken();
    }
    public static final int USER_ID_FIELD_NUMBER = 3;
    private String userId_;
    /**
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 3;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        userId_ = value;
    }
    /**
     * <code>string user_id = 3;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }
    /**
     * <code>string user_id = 3;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    public static final int PSID_FIELD_NUMBER = 4;
    private String psid_;
    /**
     * <code>string psid = 4;</code>
     * @return The psid.
     */
    public String getPsid() {
        return psid_;
    }
    /**
     * <code>string psid = 4;</code>
     * @return The bytes for psid.
     */
    public ByteString
    getPsidBytes() {
        return ByteString.copyFromUtf8(psid_);
    }
    /**
     * <code>string psid = 4;</code>
     * @param value The psid to set.
     */
    private void setPsid(
            String value) {
        value.getClass();
        psid_ = value;
    }
    /**
     * <code>string psid = 4;</code>
     * @param value The bytes for psid to set.
     */
    private void setPsidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        psid_ = value.toStringUtf8();
    }
    /**
     * <code>string psid = 4;</code>
     */
    private void clearPsid() {

        psid_ = getDefaultInstance().getPsid();
    }
    public static final int FIRST_NAME_FIELD_NUMBER = 5;
    private String firstName_;
    /**
     * <code>string first_name = 5;</code>
     * @return The firstName.
     */
    public String getFirstName() {
        return firstName_;
    }
    /**
     * <code>string first_name = 5;</code>
     * @return The bytes for firstName.
     */
    public ByteString
    getFirstNameBytes() {
        return ByteString.copyFromUtf8(firstName_);
    }
    /**
     * <code>string first_name = 5;</code>
     * @param value The firstName to set.
     */
    private void setFirstName(
            String value) {
        value.getClass();
        firstName_ = value;
    }
    /**
     * <code>string first_name = 5;</code>
     * @param value The bytes for firstName to set.
     */
    private void setFirstNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        firstName_ = value.toStringUtf8();
    }
    /**
     * <code>string first_name = 5;</code>
     */
    private void clearFirstName() {

        firstName_ = getDefaultInstance().getFirstName();
    }
    public static final int LAST_NAME_FIELD_NUMBER = 6;
    private String lastName_;
    /**
     * <code>string last_name = 6;</code>
     * @return The lastName.
     */
    public String getLastName() {
        return lastName_;
    }
    /**
     * <code>string last_name = 6;</code>
     * @return The bytes for lastName.
     */
    public ByteString
    getLastNameBytes() {
        return ByteString.copyFromUtf8(lastName_);
    }
    /**
     * <code>string last_name = 6;</code>
     * @param value The lastName to set.
     */
    private void setLastName(
            String value) {
        value.getClass();
        lastName_ = value;
    }
    /**
     * <code>string last_name = 6;</code>
     * @param value The bytes for lastName to set.
     */
    private void setLastNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lastName_ = value.toStringUtf8();
    }
    /**
     * <code>string last_name = 6;</code>
     */
    private void clearLastName() {

        lastName_ = getDefaultInstance().getLastName();
    }
    public static final int STUDENTCLASS_FIELD_NUMBER = 7;
    private String studentClass_;
    /**
     * <code>string studentClass = 7;</code>
     * @return The studentClass.
     */
    public String getStudentClass() {
        return studentClass_;
    }
    /**
     * <code>string studentClass = 7;</code>
     * @return The bytes for studentClass.
     */
    public ByteString
    getStudentClassBytes() {
        return ByteString.copyFromUtf8(studentClass_);
    }
    /**
     * <code>string studentClass = 7;</code>
     * @param value The studentClass to set.
     */
    private void setStudentClass(
            String value) {
        value.getClass();
        studentClass_ = value;
    }
    /**
     * <code>string studentClass = 7;</code>
     * @param value The bytes for studentClass to set.
     */
    private void setStudentClassBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        studentClass_ = value.toStringUtf8();
    }
    /**
     * <code>string studentClass = 7;</code>
     */
    private void clearStudentClass() {

        studentClass_ = getDefaultInstance().getStudentClass();
    }
    public static final int MOBILE_FIELD_NUMBER = 8;
    private String mobile_;
    /**
     * <code>string mobile = 8;</code>
     * @return The mobile.
     */
    public String getMobile() {
        return mobile_;
    }
    /**
     * <code>string mobile = 8;</code>
     * @return The bytes for mobile.
     */
    public ByteString
    getMobileBytes() {
        return ByteString.copyFromUtf8(mobile_);
    }
    /**
     * <code>string mobile = 8;</code>
     * @param value The mobile to set.
     */
    private void setMobile(
            String value) {
        value.getClass();
        mobile_ = value;
    }
    /**
     * <code>string mobile = 8;</code>
     * @param value The bytes for mobile to set.
     */
    private void setMobileBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mobile_ = value.toStringUtf8();
    }
    /**
     * <code>string mobile = 8;</code>
     */
    private void clearMobile() {

        mobile_ = getDefaultInstance().getMobile();
    }
    public static final int EMAIL_FIELD_NUMBER = 9;
    private String email_;
    /**
     * <code>string email = 9;</code>
     * @return The email.
     */
    public String getEmail() {
        return email_;
    }
    /**
     * <code>string email = 9;</code>
     * @return The bytes for email.
     */
    public ByteString
    getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 9;</code>
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        value.getClass();
        email_ = value;
    }
    /**
     * <code>string email = 9;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();
    }
    /**
     * <code>string email = 9;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    public static final int COURSES_FIELD_NUMBER = 10;
    private Internal.ProtobufList<CourseDataStore> courses_;
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    public List<CourseDataStore> getCoursesList() {
        return courses_;
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    public List<? extends CourseDataStoreOrBuilder>
    getCoursesOrBuilderList() {
        return courses_;
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    public int getCoursesCount() {
        return courses_.size();
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    public CourseDataStore getCourses(int index) {
        return courses_.get(index);
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    public CourseDataStoreOrBuilder getCoursesOrBuilder(
            int index) {
        return courses_.get(index);
    }
    private void ensureCoursesIsMutable() {
        Internal.ProtobufList<CourseDataStore> tmp = courses_;
        if (!tmp.isModifiable()) {
            courses_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    private void setCourses(
            int index, CourseDataStore value) {
        value.getClass();
        ensureCoursesIsMutable();
        courses_.set(index, value);
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    private void addCourses(CourseDataStore value) {
        value.getClass();
        ensureCoursesIsMutable();
        courses_.add(value);
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    private void addCourses(
            int index, CourseDataStore value) {
        value.getClass();
        ensureCoursesIsMutable();
        courses_.add(index, value);
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    private void addAllCourses(
            Iterable<? extends CourseDataStore> values) {
        ensureCoursesIsMutable();
        AbstractMessageLite.
                addAll(values, courses_);
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    private void clearCourses() {
        courses_ = emptyProtobufList();
    }
    /**
     * <code>repeated CourseDataStore courses = 10;</code>
     */
    private void removeCourses(int index) {
        ensureCoursesIsMutable();
        courses_.remove(index);
    }
    public static final int IS_FCM_REGISTERED_FIELD_NUMBER = 11;
    private boolean isFcmRegistered_;
    /**
     * <code>bool is_fcm_registered = 11;</code>
     * @return The isFcmRegistered.
     */
    public boolean getIsFcmRegistered() {
        return isFcmRegistered_;
    }
    /**
     * <code>bool is_fcm_registered = 11;</code>
     * @param value The isFcmRegistered to set.
     */
    private void setIsFcmRegistered(boolean value) {

        isFcmRegistered_ = value;
    }
    /**
     * <code>bool is_fcm_registered = 11;</code>
     */
    private void clearIsFcmRegistered() {

        isFcmRegistered_ = false;
    }
    public static final int PROFILETYPE_FIELD_NUMBER = 12;
    private String profileType_;
    /**
     * <code>string profileType = 12;</code>
     * @return The profileType.
     */
    public String getProfileType() {
        return profileType_;
    }
    /**
     * <code>string profileType = 12;</code>
     * @return The bytes for profileType.
     */
    public ByteString
    getProfileTypeBytes() {
        return ByteString.copyFromUtf8(profileType_);
    }
    /**
     * <code>string profileType = 12;</code>
     * @param value The profileType to set.
     */
    private void setProfileType(
            String value) {
        value.getClass();
        profileType_ = value;
    }
    /**
     * <code>string profileType = 12;</code>
     * @param value The bytes for profileType to set.
     */
    private void setProfileTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        profileType_ = value.toStringUtf8();
    }
    /**
     * <code>string profileType = 12;</code>
     */
    private void clearProfileType() {

        profileType_ = getDefaultInstance().getProfileType();
    }
    public static final int IS_NEET_CHL_PACKAGE_SELECTED_FIELD_NUMBER = 13;
    private boolean isNeetChlPackageSelected_;
    /**
     * <code>bool is_neet_chl_package_selected = 13;</code>
     * @return The isNeetChlPackageSelected.
     */
    public boolean getIsNeetChlPackageSelected() {
        return isNeetChlPackageSelected_;
    }
    /**
     * <code>bool is_neet_chl_package_selected = 13;</code>
     * @param value The isNeetChlPackageSelected to set.
     */
    private void setIsNeetChlPackageSelected(boolean value) {

        isNeetChlPackageSelected_ = value;
    }
    /**
     * <code>bool is_neet_chl_package_selected = 13;</code>
     */
    private void clearIsNeetChlPackageSelected() {

        isNeetChlPackageSelected_ = false;
    }
    public static final int IS_JEE_CHL_PACKAGE_SELECTED_FIELD_NUMBER = 14;
    private boolean isJeeChlPackageSelected_;
    /**
     * <code>bool is_jee_chl_package_selected = 14;</code>
     * @return The isJeeChlPackageSelected.
     */
    public boolean getIsJeeChlPackageSelected() {
        return isJeeChlPackageSelected_;
    }
    /**
     * <code>bool is_jee_chl_package_selected = 14;</code>
     * @param value The isJeeChlPackageSelected to set.
     */
    private void setIsJeeChlPackageSelected(boolean value) {

        isJeeChlPackageSelected_ = value;
    }
    /**
     * <code>bool is_jee_chl_package_selected = 14;</code>
     */
    private void clearIsJeeChlPackageSelected() {

        isJeeChlPackageSelected_ = false;
    }
    public static final int PERSONA_FIELD_NUMBER = 15;
    private String persona_;
    /**
     * <code>string persona = 15;</code>
     * @return The persona.
     */
    public String getPersona() {
        return persona_;
    }
    /**
     * <code>string persona = 15;</code>
     * @return The bytes for persona.
     */
    public ByteString
    getPersonaBytes() {
        return ByteString.copyFromUtf8(persona_);
    }
    /**
     * <code>string persona = 15;</code>
     * @param value The persona to set.
     */
    private void setPersona(
            String value) {
        value.getClass();
        persona_ = value;
    }
    /**
     * <code>string persona = 15;</code>
     * @param value The bytes for persona to set.
     */
    private void setPersonaBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        persona_ = value.toStringUtf8();
    }
    /**
     * <code>string persona = 15;</code>
     */
    private void clearPersona() {

        persona_ = getDefaultInstance().getPersona();
    }
    public static final int PERSONA_ITEMS_FIELD_NUMBER = 16;
    private Internal.ProtobufList<PersonaItemDataStore> personaItems_;
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    public List<PersonaItemDataStore> getPersonaItemsList() {
        return personaItems_;
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    public List<? extends PersonaItemDataStoreOrBuilder>
    getPersonaItemsOrBuilderList() {
        return personaItems_;
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    public int getPersonaItemsCount() {
        return personaItems_.size();
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    public PersonaItemDataStore getPersonaItems(int index) {
        return personaItems_.get(index);
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    public PersonaItemDataStoreOrBuilder getPersonaItemsOrBuilder(
            int index) {
        return personaItems_.get(index);
    }
    private void ensurePersonaItemsIsMutable() {
        Internal.ProtobufList<PersonaItemDataStore> tmp = personaItems_;
        if (!tmp.isModifiable()) {
            personaItems_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    private void setPersonaItems(
            int index, PersonaItemDataStore value) {
        value.getClass();
        ensurePersonaItemsIsMutable();
        personaItems_.set(index, value);
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    private void addPersonaItems(PersonaItemDataStore value) {
        value.getClass();
        ensurePersonaItemsIsMutable();
        personaItems_.add(value);
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    private void addPersonaItems(
            int index, PersonaItemDataStore value) {
        value.getClass();
        ensurePersonaItemsIsMutable();
        personaItems_.add(index, value);
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    private void addAllPersonaItems(
            Iterable<? extends PersonaItemDataStore> values) {
        ensurePersonaItemsIsMutable();
        AbstractMessageLite.
                addAll(values, personaItems_);
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    private void clearPersonaItems() {
        personaItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated PersonaItemDataStore persona_items = 16;</code>
     */
    private void removePersonaItems(int index) {
        ensurePersonaItemsIsMutable();
        personaItems_.remove(index);
    }

    public static UserDataStore parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserDataStore parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserDataStore parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserDataStore parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserDataStore parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserDataStore parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserDataStore parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserDataStore parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserDataStore parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserDataStore parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserDataStore parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserDataStore parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserDataStore prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserDataStore}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserDataStore, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string auth_token = 1;</code>
         * @param value The authToken to set.
         */
        public final void setAuthToken(String value) {
            copyOnWrite();
            instance.setAuthToken(value);
        }

        /**
         * <code>string refresh_token = 2;</code>
         * @param value The refreshToken to set.
         */
        public final void setRefreshToken(String value) {
            copyOnWrite();
            instance.setRefreshToken(value);
        }

        /**
         * <code>string user_id = 3;</code>
         * @param value The userId to set.
         */
        public final void setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
        }

        /**
         * <code>string psid = 4;</code>
         * @param value The psid to set.
         */
        public final void setPsid(String value) {
            copyOnWrite();
            instance.setPsid(value);
        }

        /**
         * <code>string first_name = 5;</code>
         * @param value The firstName to set.
         */
        public final void setFirstName(String value) {
            copyOnWrite();
            instance.setFirstName(value);
        }

        /**
         * <code>string last_name = 6;</code>
         * @param value The lastName to set.
         */
        public final void setLastName(String value) {
            copyOnWrite();
            instance.setLastName(value);
        }

        /**
         * <code>string studentClass = 7;</code>
         * @param value The studentClass to set.
         */
        public final void setStudentClass(String value) {
            copyOnWrite();
            instance.setStudentClass(value);
        }

        /**
         * <code>string mobile = 8;</code>
         * @param value The mobile to set.
         */
        public final void setMobile(String value) {
            copyOnWrite();
            instance.setMobile(value);
        }

        /**
         * <code>string email = 9;</code>
         * @param value The email to set.
         */
        public final void setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
        }

        /**
         * <code>repeated CourseDataStore courses = 10;</code>
         */
        public final void addCourses2(CourseDataStore value) {
            copyOnWrite();
            instance.addCourses(value);
        }

        /**
         * <code>repeated CourseDataStore courses = 10;</code>
         */
        public final void clearCourses2() {
            copyOnWrite();
            instance.clearCourses();
        }

        /**
         * <code>bool is_fcm_registered = 11;</code>
         * @param value The isFcmRegistered to set.
         */
        public final void setIsFcmRegistered(boolean value) {
            copyOnWrite();
            instance.setIsFcmRegistered(value);
        }

        /**
         * <code>string profileType = 12;</code>
         * @param value The profileType to set.
         */
        public final void setProfileType(
                String value) {
            copyOnWrite();
            instance.setProfileType(value);
        }

        /**
         * <code>bool is_neet_chl_package_selected = 13;</code>
         * @param value The isNeetChlPackageSelected to set.
         */
        public final void setIsNeetChlPackageSelected(boolean value) {
            copyOnWrite();
            instance.setIsNeetChlPackageSelected(value);
        }

        /**
         * <code>bool is_jee_chl_package_selected = 14;</code>
         * @param value The isJeeChlPackageSelected to set.
         */
        public final void setIsJeeChlPackageSelected(boolean value) {
            copyOnWrite();
            instance.setIsJeeChlPackageSelected(value);
        }

        /**
         * <code>string persona = 15;</code>
         * @param value The persona to set.
         */
        public final void setPersona(
                String value) {
            copyOnWrite();
            instance.setPersona(value);
        }

        /**
         * <code>repeated PersonaItemDataStore persona_items = 16;</code>
         */
        public final void addPersonaItems2(int index, PersonaItemDataStore value) {
            copyOnWrite();
            instance.addPersonaItems(index, value);
        }

        /**
         * <code>repeated PersonaItemDataStore persona_items = 16;</code>
         */
        public final void clearPersonaItems2() {
            copyOnWrite();
            instance.clearPersonaItems();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserDataStore();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "authToken_",
                        "refreshToken_",
                        "userId_",
                        "psid_",
                        "firstName_",
                        "lastName_",
                        "studentClass_",
                        "mobile_",
                        "email_",
                        "courses_",
                        CourseDataStore.class,
                        "isFcmRegistered_",
                        "profileType_",
                        "isNeetChlPackageSelected_",
                        "isJeeChlPackageSelected_",
                        "persona_",
                        "personaItems_",
                        PersonaItemDataStore.class,
                };
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0002\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208" +
                                "\n\u001b\u000b\u0007\f\u0208\r\u0007\u000e\u0007\u000f\u0208\u0010\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserDataStore> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDataStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserDataStore>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UserDataStore DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserDataStore();
        GeneratedMessageLite.registerDefaultInstance(
                UserDataStore.class, DEFAULT_INSTANCE);
    }

    public static UserDataStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserDataStore> PARSER;

    public static Parser<UserDataStore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
