package com.calvario.thecrosswordpuzzle;

import com.google.protobuf.GeneratedMessageLite;

public final class NavigationData extends
    GeneratedMessageLite<NavigationData, NavigationData.Builder> implements
    NavigationDataOrBuilder {
  private NavigationData() {
  }
  public static final int ISDATAINITIALIZED_FIELD_NUMBER = 1;
  private boolean isDataInitialized_;
  /**
   * <code>bool isDataInitialized = 1;</code>
   * @return The isDataInitialized.
   */
  @java.lang.Override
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

  public static final int LASTDIFFICULTY_FIELD_NUMBER = 2;
  private int lastDifficulty_;
  /**
   * <code>int32 lastDifficulty = 2;</code>
   * @return The lastDifficulty.
   */
  @java.lang.Override
  public int getLastDifficulty() {
    return lastDifficulty_;
  }
  /**
   * <code>int32 lastDifficulty = 2;</code>
   * @param value The lastDifficulty to set.
   */
  private void setLastDifficulty(int value) {
    
    lastDifficulty_ = value;
  }
  /**
   * <code>int32 lastDifficulty = 2;</code>
   */
  private void clearLastDifficulty() {
    
    lastDifficulty_ = 0;
  }

  public static NavigationData parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
     return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
    public static NavigationData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
    public static NavigationData parseFrom(
            com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
     return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
    public static NavigationData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
    public static NavigationData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
     return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
    public static NavigationData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
    public static NavigationData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
     return com.google.protobuf.GeneratedMessageLite.parseFrom(
             DEFAULT_INSTANCE, input);
   }
    public static NavigationData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
             DEFAULT_INSTANCE, input, extensionRegistry);
   }
    public static NavigationData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NavigationData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
    public static NavigationData parseFrom(
            com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
     return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
    public static NavigationData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
     return com.google.protobuf.GeneratedMessageLite.parseFrom(
             DEFAULT_INSTANCE, input, extensionRegistry);
   }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NavigationData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NavigationData, Builder> implements
      NavigationDataOrBuilder {
    // Construct using com.calvario.thecrosswordpuzzle.NavigationData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool isDataInitialized = 1;</code>
     * @return The isDataInitialized.
     */
    @java.lang.Override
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
     * <code>int32 lastDifficulty = 2;</code>
     * @return The lastDifficulty.
     */
    @java.lang.Override
    public int getLastDifficulty() {
      return instance.getLastDifficulty();
    }
    /**
     * <code>int32 lastDifficulty = 2;</code>
     * @param value The lastDifficulty to set.
     * @return This builder for chaining.
     */
    public Builder setLastDifficulty(int value) {
      copyOnWrite();
      instance.setLastDifficulty(value);
      return this;
    }
    /**
     * <code>int32 lastDifficulty = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastDifficulty() {
      copyOnWrite();
      instance.clearLastDifficulty();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NavigationData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "isDataInitialized_",
            "lastDifficulty_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002" +
              "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NavigationData> parser = PARSER;
        if (parser == null) {
          synchronized (NavigationData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NavigationData>(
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


  private static final NavigationData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NavigationData();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NavigationData.class, DEFAULT_INSTANCE);
  }

  public static NavigationData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NavigationData> PARSER;

  public static com.google.protobuf.Parser<NavigationData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
