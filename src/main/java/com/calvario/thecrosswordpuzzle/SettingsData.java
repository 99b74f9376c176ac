package com.calvario.thecrosswordpuzzle;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsData extends
        GeneratedMessageLite<SettingsData, SettingsData.Builder> implements
        SettingsDataOrBuilder {
    private SettingsData() {
    }

    public static final int ISDATAINITIALIZED_FIELD_NUMBER = 1;
    private boolean isDataInitialized_;

    @Override
    public boolean getIsDataInitialized() {
        return isDataInitialized_;
    }

    private void setIsDataInitialized(
            boolean value) {

        isDataInitialized_ = value;
    }

    private void clearIsDataInitialized() {

        isDataInitialized_ = false;
    }

    public static final int SOUNDEFFECTS_FIELD_NUMBER = 2;
    private boolean soundEffects_;

    @Override
    public boolean getSoundEffects() {
        return soundEffects_;
    }

    private void setSoundEffects(
            boolean value) {

        soundEffects_ = value;
    }

    private void clearSoundEffects() {

        soundEffects_ = false;
    }

    public static final int MUSIC_FIELD_NUMBER = 3;
    private boolean music_;

    @Override
    public boolean getMusic() {
        return music_;
    }

    private void setMusic(
            boolean value) {

        music_ = value;
    }

    private void clearMusic() {

        music_ = false;
    }

    public static final int ISGUIDESHOWN_FIELD_NUMBER = 4;
    private boolean isGuideShown_;

    @Override
    public boolean getIsGuideShown() {
        return isGuideShown_;
    }

    private void setIsGuideShown(
            boolean value) {

        isGuideShown_ = value;
    }

    private void clearIsGuideShown() {

        isGuideShown_ = false;
    }

    public static final int HASUSERRATED_FIELD_NUMBER = 5;
    private boolean hasUserRated_;

    @Override
    public boolean getHasUserRated() {
        return hasUserRated_;
    }

    private void setHasUserRated(
            boolean value) {

        hasUserRated_ = value;
    }

    private void clearHasUserRated() {

        hasUserRated_ = false;
    }

    public static final int RATECOOLDOWN_FIELD_NUMBER = 6;
    private int rateCoolDown_;

    @Override
    public int getRateCoolDown() {
        return rateCoolDown_;
    }

    private void setRateCoolDown(
            int value) {

        rateCoolDown_ = value;
    }

    private void clearRateCoolDown() {

        rateCoolDown_ = 0;
    }

    public static SettingsData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SettingsData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SettingsData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsData parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SettingsData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SettingsData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SettingsData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SettingsData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *settings
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SettingsData, Builder> implements
            SettingsDataOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean getIsDataInitialized() {
            return instance.getIsDataInitialized();
        }

        public Builder setIsDataInitialized(boolean value) {
            copyOnWrite();
            instance.setIsDataInitialized(value);
            return this;
        }

        public Builder clearIsDataInitialized() {
            copyOnWrite();
            instance.clearIsDataInitialized();
            return this;
        }

        /**
         * <pre>
         * 音效
         * </pre>
         *
         * <code>bool soundEffects = 2;</code>
         *
         * @return The soundEffects.
         */
        @Override
        public boolean getSoundEffects() {
            return instance.getSoundEffects();
        }

        public Builder setSoundEffects(boolean value) {
            copyOnWrite();
            instance.setSoundEffects(value);
            return this;
        }

        public Builder clearSoundEffects() {
            copyOnWrite();
            instance.clearSoundEffects();
            return this;
        }


        /**
         * <code>bool music = 3;</code>
         *
         * @return The music.
         */
        @Override
        public boolean getMusic() {
            return instance.getMusic();
        }

        public Builder setMusic(boolean value) {
            copyOnWrite();
            instance.setMusic(value);
            return this;
        }

        public Builder clearMusic() {
            copyOnWrite();
            instance.clearMusic();
            return this;
        }


        /**
         * <code>bool isGuideShown = 4;</code>
         *
         * @return The isGuideShown.
         */
        @Override
        public boolean getIsGuideShown() {
            return instance.getIsGuideShown();
        }

        public Builder setIsGuideShown(boolean value) {
            copyOnWrite();
            instance.setIsGuideShown(value);
            return this;
        }

        public Builder clearIsGuideShown() {
            copyOnWrite();
            instance.clearIsGuideShown();
            return this;
        }


        /**
         * <code>bool hasUserRated = 5;</code>
         * @return The hasUserRated.
         */
        @Override
        public boolean getHasUserRated() {
            return instance.getHasUserRated();
        }
        public Builder setHasUserRated(boolean value) {
            copyOnWrite();
            instance.setHasUserRated(value);
            return this;
        }
        public Builder clearHasUserRated() {
            copyOnWrite();
            instance.clearHasUserRated();
            return this;
        }


        /**
         * <code>int32 rateCoolDown = 6;</code>
         * @return The rateCoolDown.
         */
        @Override
        public int getRateCoolDown() {
            return instance.getRateCoolDown();
        }
        public Builder setRateCoolDown(int value) {
            copyOnWrite();
            instance.setRateCoolDown(value);
            return this;
        }
        public Builder clearRateCoolDown() {
            copyOnWrite();
            instance.clearRateCoolDown();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SettingsData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "isDataInitialized_",
                        "soundEffects_",
                        "music_",
                        "isGuideShown_",
                        "hasUserRated_",
                        "rateCoolDown_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007" +
                                "\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SettingsData> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SettingsData>(DEFAULT_INSTANCE);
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


    private static final SettingsData DEFAULT_INSTANCE;

    static {
        SettingsData defaultInstance = new SettingsData();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SettingsData.class, defaultInstance);
    }

    public static SettingsData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SettingsData> PARSER;

    public static com.google.protobuf.Parser<SettingsData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
