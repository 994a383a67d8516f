/*
 * Compiles a shader program once at construction: it uses an external-OES sampler when the target
 * is GL_TEXTURE_EXTERNAL_OES and a plain sampler2D otherwise. It keeps the quad's positions and
 * texture coordinates in direct buffers. applyTransform binds the texture to unit 0, feeds the
 * matrix and both attribute arrays, draws a four-vertex triangle strip covering clip space, then
 * unbinds the texture. The vertex shader multiplies each texture coordinate by the matrix, so the
 * caller's matrix decides rotation and cropping while the chosen coordinate set decides mirroring.
 */
package app.util;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one texture over the whole viewport, through the texture matrix its SurfaceTexture gives,
 * mirrored left to right when asked. Must be made and used on the GL thread.
 */
class TextureTransformer {

    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER_EXTERNAL =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                    + "}\n";

    /**
     * Clip-space corners in strip order: bottom-left, bottom-right, top-left, top-right, so the
     * two triangles cover the viewport from -1 to 1 on both axes.
     */
    private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * The same corners with u swapped (1 where TEX_COORDS has 0), which flips the image left to
     * right before the matrix is applied.
     */
    private static final float[] TEX_COORDS_MIRRORED = {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};

    private final int textureId;
    private final int target;
    private final int program;
    private final FloatBuffer positions;
    private final FloatBuffer texCoords;

    TextureTransformer(int textureId, int target, boolean mirrored) {
        this.textureId = textureId;
        this.target = target;
        // link makes GL calls, which is why construction has to happen on the thread that owns the
        // GL context.
        program = link(VERTEX_SHADER,
                target == GLES11Ext.GL_TEXTURE_EXTERNAL_OES ? FRAGMENT_SHADER_EXTERNAL : FRAGMENT_SHADER_2D);
        positions = toBuffer(POSITIONS);
        texCoords = toBuffer(mirrored ? TEX_COORDS_MIRRORED : TEX_COORDS);
    }

    /**
     * Draws the texture with the given 4x4 texture matrix.
     */
    void applyTransform(float[] transform) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transform, 0);
        // 0 matches the GL_TEXTURE0 unit activated above, so changing the unit means changing both
        // lines.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glEnableVertexAttribArray(position);
        // Two floats per vertex with stride 0 reads tightly packed pairs: 8 values / 2 = 4
        // vertices, the count drawn below.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Attributes are disabled and the texture unbound after the draw, so later GL calls on
        // this context do not inherit them.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }

    private static int link(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer toBuffer(float[] values) {
        // A direct buffer in native order is needed because GL reads the memory itself; at four
        // bytes per float, the eight-value arrays take 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, and resetting it to 0 makes GL read from the first
        // value.
        buffer.put(values).position(0);
        return buffer;
    }
}
