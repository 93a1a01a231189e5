/*
 * Runs one of fifteen small jobs chosen by kind: kinds 0 to 13, plus a fallback for every other
 * value. Each job casts target and payload to the types it needs, so one Runnable class can be
 * posted to handlers or to the UI thread. The jobs cover player state acknowledgement, renderer
 * and decoder events, session acquisition, playlist reloads, entry registry updates,
 * network-change notification and a blocking HTTP lookup. Kind 6 posts a kind 5 task back to the
 * UI thread itself, and kinds 3 to 5 each report to the same result type. A private decode helper
 * rebuilds the text that kinds 4 to 6 use from a packed short array.
 */
package app.bridge;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.m;

import app.player.bridge.EntryBinding;
import app.player.bridge.EntryRegistry;
import app.player.bridge.LifecycleState;
import app.player.bridge.TrackedEntry;
import app.stream.ErrorCallbackTask;
import app.stream.ScriptTask;
import app.stream.UrlInterceptor;

import com.example.maglinktv.net.MainActivity;

import common.Assertions;
import common.NetworkMonitor;

import core.EventCollector;
import core.EventTime;

import media.Format;
import media.PeriodInfo;
import media.TimelinePosition;
import media.VideoSize;

import netstate.NetworkListener;

import playlist.PlaylistEntry;
import playlist.PlaylistOwner;
import playlist.PlaylistSource;

import renderer.DispatchTask;
import renderer.RendererEvents;
import renderer.SinkConfig;
import renderer.SinkRenderer;

import session.SessionManager;
import session.SessionReference;

import source.PeriodId;

import tracker.PlaylistBundle;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch of run; values 0 to 13 each have their own job, and any other value,
     * negatives included, runs the network-change job.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen kind expects, so a mismatch throws ClassCastException
     * when the task runs, not when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * Walks the kind ladder from 0 upward and does its work on whatever thread executes the task,
     * so the code that posts it decides the thread.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                // Fallback job: reads the network type from the
                                                                // monitor at run time, not when the task was built,
                                                                // and hands it to the listener.
                                                                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                                                                NetworkListener networkListener = (NetworkListener) this.payload;
                                                                networkListener.onNetworkChanged(networkMonitor.getNetworkType());
                                                            } else {
                                                                // Kind 13: sends the decoder stats as event 1020,
                                                                // attributed to the period the player is currently
                                                                // reading.
                                                                RendererEvents rendererEvents = (RendererEvents) this.target;
                                                                DecoderStats stats = (DecoderStats) this.payload;
                                                                // Taking the lock makes the stats written by the playback thread visible here.
                                                                synchronized (stats) {}
                                                                ListenerBridge bridge = rendererEvents.listener;
                                                                EventCollector collector = bridge.player.collector;
                                                                EventTime eventTime = collector.createEventTime((PeriodId) collector.periodTracker.readingPeriod);
                                                                collector.sendEvent(eventTime, 1020, new TimedEventAction(eventTime, stats, 9));
                                                            }
                                                        } else {
                                                            RendererEvents rendererEvents = (RendererEvents) this.target;
                                                            VideoSize videoSize = (VideoSize) this.payload;
                                                            ListenerBridge bridge = rendererEvents.listener;
                                                            // Kind 12: forwards the new video size to player
                                                            // listeners as event 25, with no event time or
                                                            // collector involved, unlike kinds 1 and 13.
                                                            bridge.player.listenerSet.sendEvent(25, new VideoSizeEvent(videoSize));
                                                        }
                                                    } else {
                                                        // Kind 11: under the registry lock, moves the entry
                                                        // from pending to active and then notifies entries.
                                                        EntryRegistry registry = (EntryRegistry) this.target;
                                                        TrackedEntry entry = (TrackedEntry) this.payload;
                                                        synchronized (registry) {
                                                            // Snapshot of the active set taken before the entry
                                                            // is added, so the loop below renotifies entries
                                                            // that were already active; if entry itself was
                                                            // already active, it is in the snapshot and is
                                                            // dispatched a second time.
                                                            HashSet previousActive = new HashSet((HashSet) registry.activeEntries);
                                                            ((HashSet) registry.pendingEntries).remove(entry);
                                                            ((HashSet) registry.activeEntries).add(entry);
                                                            EntryBinding binding = entry.binding;
                                                            m owner;
                                                            // The id mapping is dropped when the binding exists
                                                            // but has no owner, or its owner's state is not
                                                            // active; a null binding leaves the map alone
                                                            // because its id reads as null.
                                                            if (binding == null || (owner = binding.owner) == null || !((LifecycleState) owner.n).isActive()) {
                                                                EntryBinding currentBinding = entry.binding;
                                                                if ((currentBinding != null ? currentBinding.getId() : null) != null) {
                                                                    ((HashMap) registry.entriesById).remove(entry.binding != null ? entry.binding.getId() : null);
                                                                }
                                                            }
                                                            // The new entry is dispatched first, then each
                                                            // previously active entry, all while still holding
                                                            // the lock.
                                                            registry.dispatch(entry);
                                                            Iterator it = previousActive.iterator();
                                                            while (it.hasNext()) {
                                                                registry.dispatch((TrackedEntry) it.next());
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Kind 10: getClass dereferences the entry, so a
                                                    // null target throws before the binding's attach
                                                    // callback runs.
                                                    TrackedEntry entry = (TrackedEntry) this.target;
                                                    EntryBinding binding = (EntryBinding) this.payload;
                                                    entry.getClass();
                                                    // onAttach runs while entry still holds its old
                                                    // binding; onChanged runs only after the new binding
                                                    // is stored.
                                                    binding.onAttach.run();
                                                    entry.binding = binding;
                                                    entry.onChanged.run();
                                                }
                                            } else {
                                                // Kind 9: the pending flag is cleared before
                                                // loadFrom, so the flag is already false while the
                                                // load runs.
                                                PlaylistBundle bundle = (PlaylistBundle) this.target;
                                                Uri uri = (Uri) this.payload;
                                                bundle.loadPending = false;
                                                bundle.loadFrom(uri);
                                            }
                                        } else {
                                            // Kind 8: looks up the bundle tracked for the entry's
                                            // URI in the owner behind the source's holder and
                                            // reloads it with true.
                                            PlaylistSource playlistSource = (PlaylistSource) this.target;
                                            PlaylistEntry playlistEntry = (PlaylistEntry) this.payload;
                                            m holder = playlistSource.holder;
                                            Uri uri = playlistEntry.uri;
                                            ((PlaylistBundle) ((PlaylistOwner) holder.n).tracker.bundles.get(uri)).reload(true);
                                        }
                                    } else {
                                        // Kind 7: acquires a session only while the manager still
                                        // has references and this reference is not released;
                                        // otherwise the task does nothing and the format is
                                        // ignored.
                                        SessionReference reference = (SessionReference) this.target;
                                        Format format = (Format) this.payload;
                                        SessionManager manager = reference.manager;
                                        if (manager.refCount != 0 && !reference.released) {
                                            Looper looper = manager.playbackLooper;
                                            // getClass throws NullPointerException if the manager
                                            // has no playback looper, before acquire is called.
                                            looper.getClass();
                                            reference.session = manager.acquire(looper, reference.eventDispatcher, format, false);
                                            // The reference joins the manager's list only after a
                                            // session was acquired for it.
                                            manager.references.add(reference);
                                        }
                                    }
                                } else {
                                    // Kind 6: makes a blocking request through Call.execute.
                                    // Every path ends in exactly one callback posted to the UI
                                    // thread: ScriptTask, kind 5 or ErrorCallbackTask.
                                    String url = decode(0, 78, -25903);
                                    Activity activity = (MainActivity) this.target;
                                    a3.n_2 result = (a3.n_2) this.payload;
                                    // The URL, this status prefix, the header, the log tag and the
                                    // URL markers all come from slices of the packed array via
                                    // decode.
                                    String statusPrefix = decode(78, 90, -18398);
                                    Exception error;
                                    // The labelled block lets each failure break out with its
                                    // exception stored in error, so the single ErrorCallbackTask
                                    // after the block runs only on failure; successful paths
                                    // return inside it.
                                    failure: {
                                        Ref.ObjectRef finalUrl;
                                        Response response;
                                        try {
                                            // finalUrl starts as the requested URL and keeps that
                                            // value if no redirect happens; it is a Ref so the
                                            // interceptor and the posted callbacks share it.
                                            finalUrl = new Ref.ObjectRef();
                                            finalUrl.element = url;
                                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                                            // Redirects are followed, including between http and
                                            // https, with ten-second connect and read timeouts;
                                            // execute blocks the running thread until a response
                                            // or a timeout.
                                            clientBuilder.followRedirects(true);
                                            clientBuilder.followSslRedirects(true);
                                            clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
                                            clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
                                            // Records the URL reached after redirects into finalUrl.
                                            UrlInterceptor interceptor = new UrlInterceptor(finalUrl, 0);
                                            clientBuilder.addNetworkInterceptor(interceptor);
                                            OkHttpClient client = clientBuilder.build();
                                            Request.Builder requestBuilder = new Request.Builder();
                                            requestBuilder.url(url);
                                            // Adds one header whose name and value are both
                                            // decoded from the packed array.
                                            requestBuilder.header(decode(90, 100, -24982), decode(100, 211, -25988));
                                            Request request = requestBuilder.build();
                                            response = client.newCall(request).execute();
                                        } catch (Exception e) {
                                            error = e;
                                            break failure;
                                        }
                                        int code;
                                        try {
                                            // If reading the code throws, closeFinally closes the
                                            // response with that throwable, which is then
                                            // rethrown; an Exception is caught and routed to the
                                            // error callback.
                                            code = response.code();
                                        } catch (Throwable t) {
                                            try {
                                                CloseableKt.closeFinally(response, t);
                                                throw t;
                                            } catch (Exception e) {
                                                error = e;
                                                break failure;
                                            }
                                        }
                                        try {
                                            // The body is never read; only the status code and the
                                            // URL reached after redirects are used, so the
                                            // response is closed at once.
                                            response.close();
                                            String tag = decode(211, 216, -18407);
                                            Object resolvedUrl = finalUrl.element;
                                            Log.d(tag, new StringBuilder(statusPrefix).append(code).append(decode(216, 226, -21588)).append(resolvedUrl).toString());
                                            // Only an index greater than zero counts as found, so
                                            // a marker at position 0 is treated like an absent one
                                            // (-1).
                                            int index = ((String) finalUrl.element).indexOf(decode(226, 232, -20850));
                                            // Marker found and the second substring present:
                                            // ScriptTask receives the URL and the marker position.
                                            if (index > 0 && ((String) finalUrl.element).contains(decode(232, 236, -22266))) {
                                                activity.runOnUiThread(new ScriptTask(result, finalUrl, index));
                                                return;
                                            }
                                            // Marker found without the second substring: the URL
                                            // is parsed and kind 5 is posted; a URISyntaxException
                                            // from the parse goes to the error callback.
                                            if (index > 0) {
                                                URI uri = new URI((String) finalUrl.element);
                                                activity.runOnUiThread(new TaskRunnable(5, result, uri));
                                                return;
                                            }
                                            // No marker: ScriptTask receives the status code and
                                            // URL instead; for example, a final URL where indexOf
                                            // returns -1 lands here whether the code is 200 or
                                            // 404.
                                            activity.runOnUiThread(new ScriptTask(result, code, finalUrl));
                                            return;
                                        } catch (Exception e) {
                                            error = e;
                                        }
                                    }
                                    // Reached only through a break; the error callback runs on the
                                    // UI thread with the exception and the constant 2.
                                    activity.runOnUiThread(new ErrorCallbackTask(result, error, 2));
                                }
                            } else {
                                // Kind 5, posted by kind 6: reports the URI reduced to scheme, a
                                // separator and host, dropping path and query; a URI with no host
                                // puts the text null in that place.
                                a3.n_2 result = (a3.n_2) this.target;
                                URI uri = (URI) this.payload;
                                String scheme = uri.getScheme();
                                String host = uri.getHost();
                                result.d(scheme + decode(236, 239, -21062) + host);
                            }
                        } else {
                            // Kind 4: reports through result.a with two messages that each embed
                            // the status code, and null as the third argument.
                            a3.n_2 result = (a3.n_2) this.target;
                            Response response = (Response) this.payload;
                            int code = response.code();
                            result.a(decode(239, 244, -24631) + code, new StringBuilder(decode(244, 249, -16833)).append(code).toString(), null);
                        }
                    } else {
                        // Kind 3: reports the resolved URL held in the shared Ref.
                        a3.n_2 result = (a3.n_2) this.target;
                        Ref.ObjectRef finalUrl = (Ref.ObjectRef) this.payload;
                        result.d(finalUrl.element);
                    }
                } else {
                    // Kind 2: passes the sink configuration to the renderer's event handler as a
                    // DispatchTask of kind 2; with no handler set, nothing is sent.
                    m holder = (m) this.target;
                    SinkConfig sinkConfig = (SinkConfig) this.payload;
                    RendererEvents rendererEvents = ((SinkRenderer) holder.n).events;
                    Handler handler = rendererEvents.handler;
                    if (handler != null) {
                        handler.post(new DispatchTask(rendererEvents, sinkConfig, 2));
                    }
                }
            } else {
                // Kind 1: like kind 13 it attributes the event to the reading period, but sends id
                // 1013 with a SimpleEventAction and does not pass the stats on.
                RendererEvents rendererEvents = (RendererEvents) this.target;
                // Taking the lock makes the stats written by the playback thread visible here.
                synchronized ((DecoderStats) this.payload) {}
                ListenerBridge bridge = rendererEvents.listener;
                EventCollector collector = bridge.player.collector;
                collector.sendEvent(collector.createEventTime((PeriodId) collector.periodTracker.readingPeriod), 1013, new SimpleEventAction(24));
            }
        } else {
            // Kind 0: counts down acknowledgements and applies the new player state only when none
            // remain pending.
            PlayerCore player = (PlayerCore) this.target;
            StateUpdate update = (StateUpdate) this.payload;
            // Example: pendingAcks 3 and an update acknowledging 1 leaves 2, so only the
            // discontinuity flag is recorded; a later update acknowledging 2 reaches 0 and applies
            // that later update's state.
            int remaining = player.pendingAcks -= update.acks;
            // The flag persists across held updates until a state is applied, and the last
            // reported reason wins.
            if (update.positionChanged) {
                player.discontinuityReason = update.reason;
                player.hasDiscontinuity = true;
            }
            if (remaining == 0) {
                TimelinePosition timeline = ((PlayerState) update.state).timeline;
                // Going from a non-empty to an empty timeline discards the masked window index and
                // position.
                if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                    player.maskedWindowIndex = -1;
                    player.maskedPositionMs = 0L;
                }
                if (!timeline.isEmpty()) {
                    // The new timeline is read as a composite whose children line up one-to-one
                    // with the holder snapshots; each snapshot receives the child at its own
                    // index.
                    List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                    Assertions.checkState(asList.size() == player.holderSnapshots.size());
                    for (int i = 0; i < asList.size(); i++) {
                        ((HolderSnapshot) player.holderSnapshots.get(i)).timeline = (TimelinePosition) asList.get(i);
                    }
                }
                // One above Long.MIN_VALUE; this value is passed on unchanged when no
                // discontinuity is kept.
                long positionUs = -9223372036854775807L;
                boolean discontinuity;
                if (player.hasDiscontinuity) {
                    // A reported discontinuity is kept only if the period changed or the
                    // discontinuity position differs from the current position.
                    discontinuity = !((PlayerState) update.state).periodId.equals(player.state.periodId) || ((PlayerState) update.state).discontinuityPositionUs != player.state.positionUs;
                    if (discontinuity) {
                        // Ad periods and empty timelines use the discontinuity position as is;
                        // otherwise it is shifted by the period's offset in its window, e.g.
                        // 500000 plus an offset of 2000000 gives 2500000.
                        if (timeline.isEmpty() || ((PlayerState) update.state).periodId.isAd()) {
                            positionUs = ((PlayerState) update.state).discontinuityPositionUs;
                        } else {
                            PlayerState newState = (PlayerState) update.state;
                            PeriodId periodId = newState.periodId;
                            long startUs = newState.discontinuityPositionUs;
                            Object uid = periodId.uid;
                            PeriodInfo period = player.period;
                            timeline.getPeriod(uid, period);
                            positionUs = period.positionInWindowUs + startUs;
                        }
                    }
                } else {
                    discontinuity = false;
                }
                // Cleared before applyState so the next batch of updates starts without a stale
                // flag.
                player.hasDiscontinuity = false;
                player.applyState((PlayerState) update.state, 1, discontinuity, player.discontinuityReason, positionUs);
            }
        }
    }

    /**
     * Stores the three values as given; nothing ties target and payload to kind until run casts
     * them.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns end minus start chars, each being the array entry XORed with key and narrowed to a
     * char; start equal to end gives an empty string.
     */
    private static String decode(int start, int end, int key) {
        char[] charArr = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            charArr[index] = (char) (encodedChars[start + index] ^ key);
        }
        return new String(charArr);
    }

    /**
     * Shared by every decode call, each of which reads its own slice with its own key.
     */
    private static short[] encodedChars = {-25927, -25947, -25947, -25951, -25950, -25877, -25858, -25858, -25934, -25931, -25921, -25857, -25934, -25945, -25936, -25947, -25947, -25945, -25857, -25934, -25922, -25924, -25857, -25936, -25949, -25858, -25923, -25928, -25945, -25932, -25858, -25934, -25886, -25932, -25931, -25950, -25858, -25978, -25936, -25949, -25921, -25932, -25949, -25970, -25979, -25977, -25858, -25982, -25968, -25970, -25955, -25928, -25945, -25932, -25970, -25931, -25936, -25950, -25927, -25970, -25934, -25932, -25921, -25934, -25858, -25978, -25936, -25949, -25921, -25932, -25949, -25970, -25979, -25977, -25857, -25924, -25951, -25931, -18355, -18352, -18357, -18363, -18357, -18356, -18430, -18367, -18355, -18362, -18361, -18401, -25025, -25063, -25073, -25064, -25017, -25045, -25075, -25073, -25084, -25058, -26063, -26093, -26106, -26091, -26096, -26096, -26083, -26029, -26039, -26030, -26036, -26020, -26028, -26069, -26091, -26094, -26088, -26093, -26101, -26097, -26020, -26062, -26072, -26020, -26035, -26036, -26030, -26036, -26041, -26020, -26069, -26091, -26094, -26038, -26040, -26041, -26020, -26108, -26038, -26040, -26027, -26020, -26051, -26100, -26100, -26096, -26087, -26069, -26087, -26082, -26057, -26091, -26104, -26029, -26039, -26033, -26037, -26030, -26033, -26038, -26020, -26028, -26057, -26060, -26072, -26063, -26064, -26032, -26020, -26096, -26091, -26089, -26087, -26020, -26053, -26087, -26081, -26089, -26093, -26027, -26020, -26049, -26092, -26098, -26093, -26095, -26087, -26029, -26035, -26034, -26040, -26030, -26036, -26030, -26036, -26030, -26036, -26020, -26065, -26083, -26086, -26083, -26098, -26091, -26029, -26039, -26033, -26037, -26030, -26033, -26038, -18342, -18353, -18344, -18355, -18355, -21620, -21558, -21563, -21566, -21555, -21568, -21511, -21538, -21568, -21615, -20831, -20766, -20761, -20744, -20757, -20831, -22158, -22167, -22163, -22183, -21120, -21099, -21099, -24703, -24675, -24675, -24679, -24682, -16777, -16789, -16789, -16785, -16865};
}
