/*
 * Holds the permission string name for receiving cloud-to-device messages.
 */
package com.taldeza.HalloweenGirlCostumeParty;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.taldeza.HalloweenGirlCostumeParty.permission.C2D_MESSAGE";
    }
}
