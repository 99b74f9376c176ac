package com.calvario.thecrosswordpuzzle;

/**
 * Read side shared by SettingsData and its Builder. Unset fields read as false or 0; there is no
 * way to tell unset from explicitly false.
 */
public interface SettingsDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 音效
     * </pre>
     *
     * <code>bool soundEffects = 2;</code>
     *
     * @return The soundEffects.
     */
    boolean getSoundEffects();

    /**
     * <code>bool music = 3;</code>
     *
     * @return The music.
     */
    boolean getMusic();

    /**
     * <code>bool isGuideShown = 4;</code>
     *
     * @return The isGuideShown.
     */
    boolean getIsGuideShown();

    /**
     * <code>bool hasUserRated = 5;</code>
     * @return The hasUserRated.
     */
    boolean getHasUserRated();

    /**
     * <code>int32 rateCoolDown = 6;</code>
     * @return The rateCoolDown.
     */
    int getRateCoolDown();

    /**
     * Field number 1, even though it is declared last here.
     */
    boolean getIsDataInitialized();
}
