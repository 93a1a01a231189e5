/*
 * Delivers a string to a callback, either as an error through a(code, text, null) or as a result
 * through d.
 */
package app.stream;

// Mode 0 reports the URL as an error, any other mode reports it as the result.
public final class ResultCallbackTask implements Runnable {

	public final int mode;
	public final a3.n_2 callback;
	public final String message;

	public ResultCallbackTask(a3.n_2 callback, String message, int mode) {
		this.mode = mode;
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		switch (mode) {

			case 0:

				// The error text is a decoded prefix (range 0..18) with the message appended, and
				// the code comes from range 18..29. String.concat throws a NullPointerException if
				// message is null.
				callback.a(decode(18, 29, -21244), decode(0, 18, -22239).concat(message), null);
				break;

			default:
				// Every mode other than 0, such as the 1 used for fetched page bodies, goes to
				// this branch.
				callback.d(message);
				break;
		}
	}

	private static short[] xorTable = {
			-22161, -22194, -22271, -22189, -22204, -22203, -22200, -22189, -22204, -22206, -22187, -22271, -22201,
			-22189, -22194, -22196, -22245, -22271, -21174, -21173, -21157, -21162, -21183, -21184, -21171, -21162,
			-21183, -21177, -21168
	};

	/**
	 * Uses the same XOR-per-char decoding as the other classes, but against this class's own
	 * table.
	 */
	private static String decode(int start, int end, int key) {
		char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++) {
			chars[i] = (char) (xorTable[start + i] ^ key);
		}
		return new String(chars);
	}
}
