package app.stream;

import kotlin.jvm.internal.Ref;

/**
 * Delivers a result to [callback].
 *
 * mode 0: reports the first [offset] characters of the string in [data] as success.
 * mode 1: reports an error whose message is built from [offset], with the value of
 *         [data] as details.
 */
public final class ScriptTask implements Runnable {
    private static short[] ENCODED = {-26282, -26294, -26294, -26290, -26306, -20114, -20163, -20185, -20192, -20114, -20164,
            -20181, -20182, -20185, -20164, -20181, -20179, -20179, -20185, -20035, -20192, -20114, -20179, -20191,
            -20192, -20114, -20166, -20191, -20187, -20181, -20192, -20114, -20122, -19983, -20184, -20165, -20181,
            -20164, -20177, -20114, -20182, -20181, -20114, -20209, -20164, -20183, -20181, -20192, -20166, -20185,
            -20192, -20177, -20114, -20191, -20114, -20217, -20195, -20194, -20114, -20163, -20185, -20192, -20114,
            -20177, -20179, -20179, -20181, -20163, -20191, -20114, -20177, -20114, -20179, -20168, -20177, -20166,
            -20166, -20111, -20121, -21531, -21532, -21516, -21505, -21532, -21536, -21522, -21531};

    public final int mode;

    public final a3.n_2 callback;
    public final Ref.ObjectRef data;
    public final int offset;

    // mode 0: success with a prefix of the data
    public ScriptTask(a3.n_2 callback, Ref.ObjectRef data, int offset) {
        this.mode = 0;
        this.callback = callback;
        this.data = data;
        this.offset = offset;
    }

    // mode 1: error report
    public ScriptTask(a3.n_2 callback, int offset, Ref.ObjectRef data) {
        this.mode = 1;
        this.callback = callback;
        this.offset = offset;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                String payload = ((String) data.element).substring(0, offset);
                callback.d(payload);
                break;
            case 1:
                String message = decode(0, 5, -26338) + offset + decode(5, 79, -20146);

                callback.a(
                        decode(79, 87, -21589),
                        message,
                        data.element);
                break;
        }
    }

    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (ENCODED[start + i] ^ key);
        }
        return new String(chars);
    }
}
