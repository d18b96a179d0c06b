package mta2.gui;

import mta2.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Settings panel drawn by hand over invisible buttons. Each button's bounds must stay aligned with
 * the row or box painted for it in the render method, or clicks land off the drawn controls.
 */
@Environment(EnvType.CLIENT)
public class ModSettingsScreen extends class_437 {
    private final class_437 parent;

    /**
     * parent is the screen reopened on close. The pause menu passes itself here.
     */
    public ModSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("VeinMiner Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Panel geometry is computed again in the render method, and the two copies must match.
        // Example: a 300x220 panel on a 480-wide screen gives px = 240 - 150 = 90.
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;
        
        // Ukuran panel utama
        int panelWidth = 300;
        int panelHeight = 220;
        int px = cx - panelWidth / 2;
        int py = cy - panelHeight / 2;

        // 1. Tree Feller Toggle
        class_4185 btnTree = class_4185.method_46430(class_2561.method_43473(), button -> {
            // Only flips the static flag. The render method reads the flag every frame, so the
            // switch updates without relabelling the button.
            ModConfig.isTreeEnabled = !ModConfig.isTreeEnabled;
        }).method_46434(px + 20, py + 50, 260, 28).method_46431();
        // Alpha 0 hides the vanilla button but leaves it clickable; its look comes from
        // drawToggle.
        btnTree.method_25350(0.0F); 
        this.method_37063(btnTree);

        // 2. Vein Miner Toggle
        class_4185 btnOre = class_4185.method_46430(class_2561.method_43473(), button -> {
            ModConfig.isOreEnabled = !ModConfig.isOreEnabled;
        }).method_46434(px + 20, py + 90, 260, 28).method_46431();
        btnOre.method_25350(0.0F);
        this.method_37063(btnOre);

        // 3. Shovel 1x3 Toggle
        class_4185 btnShovel = class_4185.method_46430(class_2561.method_43473(), button -> {
            ModConfig.isShovelEnabled = !ModConfig.isShovelEnabled;
        }).method_46434(px + 20, py + 130, 260, 28).method_46431();
        btnShovel.method_25350(0.0F);
        this.method_37063(btnShovel);

        // 4. Tombol Aksi Bawah - Done
        class_4185 btnDone = class_4185.method_46430(class_2561.method_43473(), button -> {
            // Same close path as Escape, which returns to the parent screen.
            this.method_25419(); 
        }).method_46434(cx - 70, py + panelHeight - 35, 140, 25).method_46431();
        btnDone.method_25350(0.0F);
        this.method_37063(btnDone);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the invisible widgets first, so everything below is painted on top of them.
        super.method_25394(context, mouseX, mouseY, delta);

        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;
        int panelWidth = 300;
        int panelHeight = 220;
        int px = cx - panelWidth / 2;
        int py = cy - panelHeight / 2;

        // 1. Gambar Latar Belakang Transparan Utama
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x66000000);
        
        // 2. Gambar Panel Utama Tengah
        context.method_25294(px, py, px + panelWidth, py + panelHeight, 0xEE121212);
        // One-pixel line 40px below the panel's top edge, under the title.
        context.method_25294(px, py + 40, px + panelWidth, py + 41, 0xFF333333); // Separator Header

        // 3. Judul Utama
        context.method_27534(this.field_22793, class_2561.method_43470("§lV E I N M I N E R   P A N E L"), cx, py + 16, 0xFFFFFFFF);

        // 4. Gambar Baris Opsi Dengan Icon Asli Gambar
        drawToggle(context, new class_1799(class_1802.field_8475), "Tree Feller", "Break full trees instantly", px + 25, py + 55, ModConfig.isTreeEnabled, mouseX, mouseY);
        // Each row's y is 5px below its button's top (py+50, py+90, py+130). This lets the hover
        // box in drawToggle, from y-5 up to y+23, match the 28px button.
        drawToggle(context, new class_1799(class_1802.field_8403), "Vein Miner", "Mine connected ores at once", px + 25, py + 95, ModConfig.isOreEnabled, mouseX, mouseY);
        drawToggle(context, new class_1799(class_1802.field_8699), "Shovel 1x3", "Dig 3 blocks in a straight line", px + 25, py + 135, ModConfig.isShovelEnabled, mouseX, mouseY);

        // 5. Menggambar Warna Tombol "Apply & Return" Secara Manual Sesuai Tema Hijau
        boolean hoverDone = mouseX >= cx - 70 && mouseX < cx + 70 && mouseY >= py + panelHeight - 35 && mouseY < py + panelHeight - 10;
        // Hover bounds repeat the Done button's box. For a 220 panel that is 140x25, from py+185
        // to py+210.
        int doneBg = hoverDone ? 0xFF00C16C : 0xFF009C5A;
        context.method_25294(cx - 70, py + panelHeight - 35, cx + 70, py + panelHeight - 10, doneBg);
        context.method_27534(this.field_22793, class_2561.method_43470("§lApply & Return"), cx, py + panelHeight - 27, 0xFFFFFFFF);
    }

    // Helper untuk merender satu baris toggle
    private void drawToggle(class_332 context, class_1799 icon, String title, String desc, int x, int y, boolean state, int mouseX, int mouseY) {
        // Gambar item Icon Block
        context.method_51427(icon, x, y + 2);

        // Gambar judul dan deskripsi
        int textX = x + 24;
        context.method_27535(this.field_22793, class_2561.method_43470("§f§l" + title), textX, y, 0xFFFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("§7" + desc), textX, y + 14, 0xFFAAAAAA);

        // Menggambar Kotak Switch / Indikator Toggle di ujung kanan
        int swX = x + 210;
        // The switch sits 210px right of the icon. With x = px+25 its track runs from px+235 to
        // px+273, inside the 300px panel.
        int swY = y + 5;
        int swW = 38;
        int swH = 18;

        // Hover covers the whole row, not just the switch, starting at the row button's corner 5px
        // left of and above x.
        boolean hoverSwitch = mouseX >= x - 5 && mouseX < x + 255 && mouseY >= y - 5 && mouseY < y + 23;

        // Warna background trek toggle (hijau Aktif, abu-abu Nonaktif)
        int bgCol = state ? (hoverSwitch ? 0xFF36C18B : 0xFF21A471) : (hoverSwitch ? 0xFF666666 : 0xFF4A4A4A);
        context.method_25294(swX, swY, swX + swW, swY + swH, bgCol);

        // Menggambar kenop toggle (geser kiri/kanan sesuai state)
        int knobX = state ? swX + swW - 16 : swX + 2;
        // The knob is 14x14 with a 2px inset. It sits at swX+2 when off and at swX+22 when on, so
        // 22+14 leaves 2px before the 38px track ends.
        context.method_25294(knobX, swY + 2, knobX + 14, swY + swH - 2, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // With no client reference there is nothing to switch to, so the screen stays open.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
