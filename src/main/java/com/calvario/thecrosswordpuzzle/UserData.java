package com.calvario.thecrosswordpuzzle;

import com.google.protobuf.GeneratedMessageLite;

public final class UserData extends
    GeneratedMessageLite<UserData, UserData.Builder> implements
    UserDataOrBuilder {
  private UserData() {
    deviceId_ = "";
    token_ = "";
    userId_ = "";
  }
  public static final int ISDATAINITIALIZED_FIELD_NUMBER = 1;
  private boolean isDataInitialized_;
  /**
   * <code>bool isDataInitialized = 1;</code>
   * @return The isDataInitialized.
   */
  @Override
  public boolean getIsDataInitialized() {
    return isDataInitialized_;
  }
  /**
   * <code>bool isDataInitialized = 1;</code>
   * @param value The isDataInitialized to set.
   */
  private void setIsDataInitialized(boolean value) {
    
    isDataInitialized_ = value;
  }
  /**
   * <code>bool isDataInitialized = 1;</code>
   */
  private void clearIsDataInitialized() {
    
    isDataInitialized_ = false;
  }

  public static final int DEVICEID_FIELD_NUMBER = 2;
  private String deviceId_;
  /**
   * <code>string deviceId = 2;</code>
   * @return The deviceId.
   */
  @Override
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>string deviceId = 2;</code>
   * @return The bytes for deviceId.
   */
  @Override
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <code>string deviceId = 2;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(
      String value) {
    java.util.Objects.requireNonNull(value);
    
    deviceId_ = value;
  }
  /**
   * <code>string deviceId = 2;</code>
   */
  private void clearDeviceId() {
    
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <code>string deviceId = 2;</code>
   * @param value The bytes for deviceId to set.
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    deviceId_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_FIELD_NUMBER = 3;
  private String token_;
  /**
   * <code>string token = 3;</code>
   * @return The token.
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 3;</code>
   * @return The bytes for token.
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 3;</code>
   * @param value The token to set.
   */
  private void setToken(
      String value) {
    java.util.Objects.requireNonNull(value);
    
    token_ = value;
  }
  /**
   * <code>string token = 3;</code>
   */
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 3;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
    
  }

  public static final int USERID_FIELD_NUMBER = 4;
  private String userId_;
  /**
   * <code>string userId = 4;</code>
   * @return The userId.
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 4;</code>
   * @return The bytes for userId.
   */
  @Override
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 4;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      String value) {
    java.util.Objects.requireNonNull(value);
    
    userId_ = value;
  }
  /**
   * <code>string userId = 4;</code>
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 4;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
    
  }

  public static final int COINS_FIELD_NUMBER = 5;
  private int coins_;
  /**
   * <code>int32 coins = 5;</code>
   * @return The coins.
   */
  @Override
  public int getCoins() {
    return coins_;
  }
  /**
   * <code>int32 coins = 5;</code>
   * @param value The coins to set.
   */
  private void setCoins(int value) {
    
    coins_ = value;
  }
  /**
   * <code>int32 coins = 5;</code>
   */
  private void clearCoins() {
    
    coins_ = 0;
  }

  public static final int NEXTREWARD_FIELD_NUMBER = 6;
  private long nextReward_;
  /**
   * <code>int64 nextReward = 6;</code>
   * @return The nextReward.
   */
  @Override
  public long getNextReward() {
    return nextReward_;
  }
  /**
   * <code>int64 nextReward = 6;</code>
   * @param value The nextReward to set.
   */
  private void setNextReward(long value) {
    
    nextReward_ = value;
  }
  /**
   * <code>int64 nextReward = 6;</code>
   */
  private void clearNextReward() {
    
    nextReward_ = 0L;
  }

  public static final int INTERSTITIALCOOLDOWN_FIELD_NUMBER = 7;
  private int interstitialCoolDown_;
  /**
   * <code>int32 interstitialCoolDown = 7;</code>
   * @return The interstitialCoolDown.
   */
  @Override
  public int getInterstitialCoolDown() {
    return interstitialCoolDown_;
  }
  /**
   * <code>int32 interstitialCoolDown = 7;</code>
   * @param value The interstitialCoolDown to set.
   */
  private void setInterstitialCoolDown(int value) {
    
    interstitialCoolDown_ = value;
  }
  /**
   * <code>int32 interstitialCoolDown = 7;</code>
   */
  private void clearInterstitialCoolDown() {
    
    interstitialCoolDown_ = 0;
  }

  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseDelimitedFrom(
          java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calvario.thecrosswordpuzzle.UserData parseFrom(
          com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.calvario.thecrosswordpuzzle.UserData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.calvario.thecrosswordpuzzle.UserData, Builder> implements
      com.calvario.thecrosswordpuzzle.UserDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool isDataInitialized = 1;</code>
     * @return The isDataInitialized.
     */
    @Override
    public boolean getIsDataInitialized() {
      return instance.getIsDataInitialized();
    }
    /**
     * <code>bool isDataInitialized = 1;</code>
     * @param value The isDataInitialized to set.
     * @return This builder for chaining.
     */
    public Builder setIsDataInitialized(boolean value) {
      copyOnWrite();
      instance.setIsDataInitialized(value);
      return this;
    }
    /**
     * <code>bool isDataInitialized = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDataInitialized() {
      copyOnWrite();
      instance.clearIsDataInitialized();
      return this;
    }


    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceId(
        String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <code>string deviceId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The bytes for deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }


    /**
     * <code>string token = 3;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 3;</code>
     * @return The bytes for token.
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 3;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 3;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }


    /**
     * <code>string userId = 4;</code>
     * @return The userId.
     */
    @Override
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>string userId = 4;</code>
     * @return The bytes for userId.
     */
    @Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>string userId = 4;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(
        String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>string userId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>string userId = 4;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }


    /**
     * <code>int32 coins = 5;</code>
     * @return The coins.
     */
    @Override
    public int getCoins() {
      return instance.getCoins();
    }
    /**
     * <code>int32 coins = 5;</code>
     * @param value The coins to set.
     * @return This builder for chaining.
     */
    public Builder setCoins(int value) {
      copyOnWrite();
      instance.setCoins(value);
      return this;
    }
    /**
     * <code>int32 coins = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCoins() {
      copyOnWrite();
      instance.clearCoins();
      return this;
    }


    /**
     * <code>int64 nextReward = 6;</code>
     * @return The nextReward.
     */
    @Override
    public long getNextReward() {
      return instance.getNextReward();
    }
    /**
     * <code>int64 nextReward = 6;</code>
     * @param value The nextReward to set.
     * @return This builder for chaining.
     */
    public Builder setNextReward(long value) {
      copyOnWrite();
      instance.setNextReward(value);
      return this;
    }
    /**
     * <code>int64 nextReward = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextReward() {
      copyOnWrite();
      instance.clearNextReward();
      return this;
    }


    /**
     * <code>int32 interstitialCoolDown = 7;</code>
     * @return The interstitialCoolDown.
     */
    @Override
    public int getInterstitialCoolDown() {
      return instance.getInterstitialCoolDown();
    }
    /**
     * <code>int32 interstitialCoolDown = 7;</code>
     * @param value The interstitialCoolDown to set.
     * @return This builder for chaining.
     */
    public Builder setInterstitialCoolDown(int value) {
      copyOnWrite();
      instance.setInterstitialCoolDown(value);
      return this;
    }
    /**
     * <code>int32 interstitialCoolDown = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearInterstitialCoolDown() {
      copyOnWrite();
      instance.clearInterstitialCoolDown();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calvario.thecrosswordpuzzle.UserData();
      }
      case NEW_BUILDER: {
        return new com.calvario.thecrosswordpuzzle.UserData.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "isDataInitialized_",
            "deviceId_",
            "token_",
            "userId_",
            "coins_",
            "nextReward_",
            "interstitialCoolDown_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.calvario.thecrosswordpuzzle.UserData> parser = PARSER;
        if (parser == null) {
          synchronized (com.calvario.thecrosswordpuzzle.UserData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.calvario.thecrosswordpuzzle.UserData>(DEFAULT_INSTANCE);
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


  private static final com.calvario.thecrosswordpuzzle.UserData DEFAULT_INSTANCE;
  static {
    UserData defaultInstance = new UserData();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      com.calvario.thecrosswordpuzzle.UserData.class, defaultInstance);
  }

  public static com.calvario.thecrosswordpuzzle.UserData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.calvario.thecrosswordpuzzle.UserData> PARSER;

  public static com.google.protobuf.Parser<com.calvario.thecrosswordpuzzle.UserData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
