/*
 * Client-side entry point whose only startup work is writing one log line when the client
 * initializes.
 */
package mta2;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class Mta2Client implements ClientModInitializer {
    /**
     * Public and static, so any class can log under this same name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("veinminer");

    @Override
    public void onInitializeClient() {
        LOGGER.info("VeinMiner Client Initialized for 'veinminer' (modauthor)");
    }
}
