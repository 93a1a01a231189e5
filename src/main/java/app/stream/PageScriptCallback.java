package app.stream;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Ref;

/**
 * Gets the answer of the page script that StreamInterceptClient runs after each load. The first
 * answer reveals the container and takes the loading overlay away, so a page that waits for the
 * viewer is seen; later answers change nothing.
 */
public final class PageScriptCallback implements ValueCallback<String> {
  public final Ref.BooleanRef revealed;
  public final FrameLayout container;
  public final FrameLayout overlay;
  public final Handler handler;

  public PageScriptCallback(Ref.BooleanRef revealed, FrameLayout container, FrameLayout overlay, Handler handler) {
    this.revealed = revealed;
    this.container = container;
    this.overlay = overlay;
    this.handler = handler;
  }

  @Override
  public void onReceiveValue(String value) {
    if (revealed.element) return;
    revealed.element = true;
    handler.post(() -> {
      container.setVisibility(View.VISIBLE);
      ViewParent parent = overlay.getParent();
      if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(overlay);
    });
  }
}
