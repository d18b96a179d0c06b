/*
 * Runs the loader's start and expects the client entrypoint's start-up line on standard error.
 */
package mta2;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Loader;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loaderStartsTheClientEntrypointFromTheModJson() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captured so the line can be searched; restored in finally even when the start throws.
        System.setErr(new PrintStream(out, true));
        try {
            Loader.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("INFO veinminer - VeinMiner Client Initialized for 'veinminer' (modauthor)"), out.toString());
    }
}
