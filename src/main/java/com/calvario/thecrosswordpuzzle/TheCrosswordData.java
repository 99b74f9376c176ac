/*
 * Offers only a protobuf extension-registration hook that adds nothing.
 */
package com.calvario.thecrosswordpuzzle;

public final class TheCrosswordData {
    /**
     * Private, so the class cannot be instantiated.
     */
    private TheCrosswordData() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
