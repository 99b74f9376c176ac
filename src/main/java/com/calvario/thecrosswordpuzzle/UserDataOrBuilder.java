package com.calvario.thecrosswordpuzzle;

/**
 * Read side shared by UserData and its Builder. String getters never return null, because the
 * constructor starts them at "" and setters reject null. Each *Bytes getter re-encodes the string
 * as UTF-8 on every call.
 */
public interface UserDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool isDataInitialized = 1;</code>
     * @return The isDataInitialized.
     */
    boolean getIsDataInitialized();

    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
    getDeviceIdBytes();

    /**
     * <code>string token = 3;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <code>string token = 3;</code>
     * @return The bytes for token.
     */
    com.google.protobuf.ByteString
    getTokenBytes();

    /**
     * <code>string userId = 4;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <code>string userId = 4;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
    getUserIdBytes();

    /**
     * <code>int32 coins = 5;</code>
     * @return The coins.
     */
    int getCoins();

    /**
     * <code>int64 nextReward = 6;</code>
     * @return The nextReward.
     */
    long getNextReward();

    /**
     * <code>int32 interstitialCoolDown = 7;</code>
     * @return The interstitialCoolDown.
     */
    int getInterstitialCoolDown();
}
