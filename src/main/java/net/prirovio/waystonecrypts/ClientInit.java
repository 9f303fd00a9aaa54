/*
 * Client-side Fabric entry point; its initializer is empty, so no client-only setup runs.
 */
package net.prirovio.waystonecrypts;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    }
}
