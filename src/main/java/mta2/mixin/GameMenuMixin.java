package mta2.mixin;

import mta2.gui.ModSettingsScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuMixin extends class_437 {

    /**
     * Kept so the render hook can paint over the same button. It stays null until the init hook
     * runs.
     */
    private class_4185 settingsButton;

    protected GameMenuMixin(class_2561 title) {
        super(title);
    }

    /**
     * TAIL runs after the vanilla widgets are built, so this button is added last. Its 204px
     * width, starting 102px left of centre, keeps it centred.
     */
    @Inject(method = "method_20543", at = @At("TAIL"))
    private void onInitWidgets(CallbackInfo ci) {
        // Membuat objek tombol Pengaturan Mods
        this.settingsButton = class_4185.method_46430(
                class_2561.method_43470("VeinMiner Settings"),
                button -> {
                    // The pause screen passes itself as parent, so closing the settings returns
                    // here.
                    if (this.field_22787 != null) {
                        // Membuka layar pengaturan
                        this.field_22787.method_1507(new ModSettingsScreen(this));
                    }
                })
                .method_46434(this.field_22789 / 2 - 102, this.field_22790 / 4 + 144, 204, 20)
                .method_46431();

        // Mendaftarkan tombol ini ke dalam antarmuka bawaan Minecraft agar bisa diklik
        this.method_37063(this.settingsButton);
    }

    /**
     * TAIL paints after vanilla has drawn the button, covering its texture and label with the
     * green box and bold text.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void renderCustomButtonOverlay(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Hidden buttons get no overlay. Text y adds (height - 8) / 2 to centre an 8px line, which
        // is 6px for a 20px button.
        if (this.settingsButton != null && this.settingsButton.field_22764) {

            // 1. Hitung status warna (Hijau terang saat disoroti kursor, Hijau gelap saat diam)
            int bgCol = this.settingsButton.method_25405(mouseX, mouseY) 
                    ? 0xFF00C16C  // Hijau Cerah Saat Disorot
                    : 0xFF009C5A; // Hijau Standar

            // 2. Gambar persegi panjang tombol secara manual menutupi tombol vanilla
            context.method_25294(
                    this.settingsButton.method_46426(),
                    this.settingsButton.method_46427(),
                    this.settingsButton.method_46426() + this.settingsButton.method_25368(),
                    this.settingsButton.method_46427() + this.settingsButton.method_25364(),
                    bgCol
            );

            // 3. Timpa tulisan asli dengan teks bold berwarna putih di tengah tombol
            context.method_27534(
                    class_310.method_1551().field_1772,
                    class_2561.method_43470("§lVeinMiner Settings"),
                    this.settingsButton.method_46426() + this.settingsButton.method_25368() / 2,
                    this.settingsButton.method_46427() + (this.settingsButton.method_25364() - 8) / 2,
                    0xFFFFFFFF
            );
        }
    }
}
