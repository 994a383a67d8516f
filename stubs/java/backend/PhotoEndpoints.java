// The photo host of the stand-in backend (see BackendServer): a picture URL that the data hold
// (car photos, banners, avatars) is answered with a plain picture of one colour, computed from
// the URL, since the stand-in has no photographs; any other picture URL is not found.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class PhotoEndpoints implements BackendPart {
    private static final int WIDTH = 160;
    private static final int HEIGHT = 120;

    @Override
    public void register(BackendServer server, final BackendData data) {
        server.fallback(call -> {
            String path = call.originalHost() + call.path();
            if (!path.matches(".*\\.(png|jpg|jpeg|webp|gif)$") || !data.holds(path)) {
                return null;
            }
            return Answer.image("image/png", picture(path.hashCode()));
        });
    }

    /**
     * A PNG of one colour; the colour comes from the seed, kept mid-light.
     */
    static byte[] picture(int seed) throws IOException {
        byte[] colour = {(byte) (80 + (seed & 0x7f)), (byte) (80 + ((seed >> 8) & 0x7f)), (byte) (80 + ((seed >> 16) & 0x7f))};
        byte[] rows = new byte[HEIGHT * (1 + WIDTH * 3)];
        for (int y = 0; y < HEIGHT; y++) {
            int row = y * (1 + WIDTH * 3);
            for (int x = 0; x < WIDTH; x++) {
                System.arraycopy(colour, 0, rows, row + 1 + x * 3, 3);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(header);
        out.writeInt(WIDTH);
        out.writeInt(HEIGHT);
        out.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(body.length);
        byte[] tag = type.getBytes("US-ASCII");
        out.write(tag);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(tag);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
