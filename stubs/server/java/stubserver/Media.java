// Stand-in for the picture-book app's server (not the real service): generated media.
// Solid-colour placeholder PNGs, the captcha PNG, WAV audio of a given length, a small APK file.
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {
    static { System.setProperty("java.awt.headless", "true"); }

    private Media() {}

    /** A colour of its own for each key ("#RRGGBB" when given, else a hue spread by the key's hash). */
    static Color colour(String key, String fixed) {
        if (fixed != null) return Color.decode(fixed);
        double golden = 0.6180339887;
        float hue = (float) (((key.hashCode() & 0x7fffffff) * golden) % 1.0);
        return Color.getHSBColor(hue, 0.45f, 0.92f);
    }

    static byte[] solidPng(Color c, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return png(img);
    }

    static byte[] captchaPng(String code, Random rnd) {
        int w = 120, h = 44;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235 + rnd.nextInt(20), 235 + rnd.nextInt(20), 235 + rnd.nextInt(20)));
        g.fillRect(0, 0, w, h);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            var t = g.getTransform();
            g.translate(10 + i * 27, 33);
            g.rotate((rnd.nextDouble() - 0.5) * 0.5);
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 0, 0);
            g.setTransform(t);
        }
        for (int i = 0; i < 60; i++) img.setRGB(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(0xffffff));
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            var out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 16 kHz mono 16-bit PCM: a soft hum that rises and falls every 330 ms, durationMs long. */
    static byte[] wav(int durationMs, int seed) {
        int rate = 16000, n = (int) ((long) rate * Math.max(durationMs, 100) / 1000);
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        double freq = 220 + Math.floorMod(seed, 8) * 30;
        for (int i = 0; i < n; i++) {
            double t = (double) i / rate, syllable = (t * 1000 % 330) / 330;
            double env = Math.sin(Math.PI * syllable) * Math.min(1, Math.min(i, n - i) / 800.0);
            b.putShort((short) (3000 * env * Math.sin(2 * Math.PI * freq * t)));
        }
        return b.array();
    }

    /** A small zip named like an APK: enough for the update download to complete. */
    static byte[] apk(String version) {
        try {
            var out = new ByteArrayOutputStream();
            try (var zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Placeholder package of version " + version + " from the stand-in server.\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
