package com.calvario.thecrosswordpuzzle;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder, so reads work on either.
 */
public interface NavigationDataOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool isDataInitialized = 1;</code>
   * @return The isDataInitialized.
   */
  boolean getIsDataInitialized();

  /**
   * <code>int32 lastDifficulty = 2;</code>
   * @return The lastDifficulty.
   */
  int getLastDifficulty();
}
