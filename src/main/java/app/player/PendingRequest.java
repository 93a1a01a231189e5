package app.player;

// A page request waiting for the shared WebView: answered through callback once it has run.
public final class PendingRequest {
  public final String url;
  public final boolean useV2;
  public final a3.n_2 callback;

  public PendingRequest(String url, boolean useV2, a3.n_2 callback) {
    this.url = url;
    this.useV2 = useV2;
    this.callback = callback;
  }
}
