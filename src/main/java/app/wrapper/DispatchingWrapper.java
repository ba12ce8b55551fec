/*
 * Groups many unrelated helpers behind one class, where the int `kind` records which constructor
 * built an instance and the untyped `primary` and `secondary` slots hold that role's
 * collaborators. The roles include a depth-ordered node set, and a pair of those sets;
 * word-boundary navigation over a break iterator; image decode option building with a
 * hardware-bitmap gate and a network state; a strong memory cache that spills to a weak one; a
 * download task store of tasks and segments; a download manager that pairs that store with a
 * thread pool; SQLite argument binding; edit-command application; action-mode callbacks; and
 * view-to-window matrix mapping. Each instance method that does work casts the slots to the types
 * its role needs, so it must only be called on an instance built by the matching constructor, or
 * the cast fails. The static methods work only on their arguments.
 */
package app.wrapper;

import activity.ResultRegistry;

import actions.IndexedCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import arrays.SimpleMap;

import base.DownloadPool;
import base.KeySelector;
import base.Releaser;
import base.SupportQuery;

import kotlin.collections.CollectionsKt;

import collections.NodeVector;

import com.jalvavex.catering.data.ShopEvent;
import com.jalvavex.catering.data.StringBuilders;

import compat.ParcelReader;

import config.ConfigHolder;

import delegate.AppDelegate;
import delegate.FadeListener;

import download.ConnectionRunnable;
import download.DownloadConfig;
import download.DownloadTask;
import download.Fetcher;

import editing.EditBuffer;
import editing.EditCommand;
import editing.EditorValue;

import edits.EditWatcher;
import edits.WatchingEditableFactory;

import kotlin.jvm.internal.Intrinsics;

import events.EventSink;
import events.StreamCallback;

import factories.IndexedSupplier;

import kotlin.jvm.functions.Function2;

import graphics.ColorFactory;
import graphics.MatrixOps;

import guard.DownloadChecks;

import helpers.Helpers;

import okhttp3.OkHttpClient;

import images.ImageLoaderHandle;

import input.ChangeSet;
import input.InputValue;
import input.NodeMeasurer;

import okio.BufferedSource;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;

import layout.DelegatingChainNode;
import layout.MapSupplier;
import layout.NodeComparator;
import layout.NodeState;
import layout.NodeTreeSet;
import layout.NodeUtils;
import layout.PlacementAware;
import layout.UiNode;

import kotlin.LazyKt;

import loading.CacheMode;
import loading.DecodeOptions;
import loading.FailedResult;
import loading.ImageLoadRequest;
import loading.MissingDataException;
import loading.RequestDefaults;

import logs.DownloadUtils;

import memcache.CacheEntry;
import memcache.CacheKey;
import memcache.CachedValue;
import memcache.StrongCache;
import memcache.StrongCacheStore;
import memcache.WeakCache;

import menus.MenuModel;
import menus.MenuWrapper;

import misc.MiscOps;
import misc.SizeDimension;

import model.Segment;
import model.TaskListener;
import model.TaskModel;

import modes.ModeHandle;
import modes.WrappedMode;

import modifier.ChainNode;

import platform.HardwareBitmapGate;
import platform.HardwareFlags;
import platform.LimitedGate;
import platform.NetworkState;
import platform.RequestChecks;

import prefs.PrefsScope;
import prefs.Transformer;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import resultdata.ResultPayload;

import kotlin.ResultKt;

import androidx.compose.ui.internal.InlineClassHelperKt;

import runtime.Startup;

import segment.TextCursor;
import segment.WordFinder;

import sizing.ScaleMode;
import sizing.TargetSize;
import sizing.UndefinedDimension;

import spans.ActionModeCallbackWrapper;
import spans.GlyphChecker;
import spans.GlyphInfo;
import spans.GlyphProcessor;
import spans.GlyphSpan;
import spans.SpanText;

import sqlite.ArgBinder;
import sqlite.DbCallback;
import sqlite.DbHelper;
import sqlite.OpenHelperFactory;

import state.EmptyStateMarker;
import state.FixedGate;
import state.StateFactory;
import state.ValueHolder;

import store.TaskStore;

import kotlin.text.StringsKt;

import textlayout.StyledText;
import textlayout.TextRangeUnset;

import ui.ButtonLabels;
import ui.MatrixProvider;

import util.DownloadProperties;
import util.NamedThreadFactory;
import util.Packing;
import util.PathUtils;

import views.Animation;
import views.ViewInsets;
import views.ViewSupport;

import web.SlotEntry;
import web.WebHost;

public final class DispatchingWrapper implements NodeMeasurer, MatrixProvider, GlyphProcessor,
        TaskStore, WordFinder, DbCallback, Transformer,
        OpenHelperFactory, StrongCacheStore {

    /**
     * Set by every constructor; `toString` is the only method that branches on it, and it prints
     * the node set when the value is 2.
     */
    public int kind;
    /**
     * Role-dependent collaborator, such as the segment map, the download pool, the strong cache,
     * the lazy service or the bind arguments.
     */
    public Object secondary;
    /**
     * Role-dependent main object, such as the node set, the task store, the weak cache, the
     * scratch matrix or the current editor value; `applyEditCommands` and `handleMatch` overwrite
     * it.
     */
    public Object primary;

    /**
     * Stores the three values as given, so the caller must supply slot objects whose types match
     * the methods it will call.
     */
    public DispatchingWrapper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Notifies every placement-aware node of a placed subtree, then clears the flag on all children.
    public static void markPlacedSubtree(UiNode node) {
        NodeState state = node.layoutState;
        int stage = state.stage;
        int index = 0;
        // Placement callbacks run only for a node in stage 5 with no pending layout or measure
        // that is not deactivated and is placed; other nodes skip straight to clearing the flag
        // and recursing.
        if (stage == 5 && !state.layoutPending && !state.measurePending && !node.deactivated && node.isPlaced()) {
            ChainNode current = (ChainNode) node.chain.head;
            // The aggregate mask holds the 0x100 bit when some node from here to the end of the
            // chain can react to placement, so a zero bit skips the whole walk.
            if ((current.aggregateMask & 0x100) != 0) {
                for (; current != null; current = current.child) {
                    if ((current.kindMask & 0x100) != 0) {
                        ChainNode pending = current;
                        NodeVector stack = null;
                        // Walks one chain entry and its delegates depth-first with an explicit
                        // stack. A delegating node with exactly one matching delegate hands that
                        // delegate straight to the loop. With two or more, all of them go onto a
                        // stack that is created lazily with room for 16.
                        while (pending != null) {
                            if (pending instanceof PlacementAware) {
                                PlacementAware aware = (PlacementAware) pending;
                                // The 256 passed here is the same 0x100 capability bit that the
                                // masks test.
                                aware.onPlaced(NodeUtils.requireCoordinator(aware, 256));
                            } else if ((pending.kindMask & 0x100) != 0 && pending instanceof DelegatingChainNode) {
                                ChainNode delegate = ((DelegatingChainNode) pending).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 0x100) != 0) {
                                        // The first matching delegate is held in `pending`; when a
                                        // second one appears, the held one is moved onto the stack
                                        // too, so siblings are all visited from the stack.
                                        if (++count == 1) {
                                            pending = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ChainNode[16]);
                                            }
                                            if (pending != null) {
                                                stack.add(pending);
                                                pending = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single delegate skips the pop below, so the loop handles it
                                // next without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // A null result from the pop ends the inner loop; a null stack means
                            // no siblings were ever saved.
                            pending = NodeUtils.pop(stack);
                        }
                    }
                    // Stops walking once no remaining chain entry carries the 0x100 bit, which
                    // avoids visiting the rest of a long chain.
                    if ((current.aggregateMask & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared whether or not any callback ran, and it is cleared before the
        // children are visited.
        node.placementDirty = false;
        NodeVector children = node.children();
        int size = children.size;
        // Recurses into every child in vector order; the do-while runs only because `size` has
        // already been checked to be positive.
        if (size > 0) {
            Object[] content = children.content;
            do {
                markPlacedSubtree((UiNode) content[index]);
            } while (++index < size);
        }
    }

    /**
     * Builds the kind 29 image-request helper. SDK 28 and above get a gate that always allows
     * hardware bitmaps, SDK 26 and 27 get a limited gate, and older devices, or a set disabled
     * flag, get a gate that always refuses. For example, SDK 27 with the flag clear yields the
     * limited gate.
     */
    public DispatchingWrapper(ImageLoaderHandle owner, NetworkState memoryCache) {
        this.kind = 29;
        this.primary = memoryCache;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && !HardwareFlags.disabled) {
            this.secondary = sdk != 26 && sdk != 27 ? new FixedGate(true) : new LimitedGate();
        } else {
            this.secondary = new FixedGate(false);
        }
    }

    /**
     * For a missing-data failure the request's fallback drawable is used when present, and the
     * error drawable otherwise; every other throwable uses the error drawable directly. The
     * drawable may still be null if the request defines neither.
     */
    public static FailedResult createErrorResult(ImageLoadRequest request, Throwable throwable) {
        final android.graphics.drawable.Drawable fallback;
        if (throwable instanceof MissingDataException) {
            RequestDefaults defaults = request.defaults;
            android.graphics.drawable.Drawable drawable = defaults.fallbackDrawable;
            fallback = drawable != null ? drawable : defaults.errorDrawable;
        } else {
            fallback = request.defaults.errorDrawable;
        }
        return new FailedResult(fallback, request, throwable);
    }

    /**
     * Delegates with a null argument array, so `onCreate` binds nothing for such an instance.
     */
    public DispatchingWrapper(String query) {
        this(query, null);
    }

    /**
     * Kind 22 holds a SQL string and its bind arguments; `onCreate` binds `secondary` by position
     * and `getDatabaseName` returns `primary`.
     */
    public DispatchingWrapper(String query, Object[] args) {
        this.kind = 22;
        this.primary = query;
        this.secondary = args;
    }

    @Override
    public int findFollowingNonSpace(int offset) {
        while (true) {
            ((TextCursor) this.secondary).checkOffset(offset);
            offset = ((java.text.BreakIterator) ((TextCursor) this.secondary).breaker).following(offset);
            if (offset == -1 || !Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1))) {
                break;
            }
        }
        return offset;
    }

    @Override
    public int findNextNonSpace(int offset) {
        while (true) {
            ((TextCursor) this.secondary).checkOffset(offset);
            offset = ((java.text.BreakIterator) ((TextCursor) this.secondary).breaker).following(offset);
            if (offset == -1 || offset == ((CharSequence) this.primary).length()) {
                return -1;
            } else if (!Character.isWhitespace(((CharSequence) this.primary).charAt(offset))) {
                break;
            }
        }
        return offset;
    }

    @Override
    public int findPrecedingNonSpace(int offset) {
        while (true) {
            ((TextCursor) this.secondary).checkOffset(offset);
            offset = ((java.text.BreakIterator) ((TextCursor) this.secondary).breaker).preceding(offset);
            if (offset == -1 || !Character.isWhitespace(((CharSequence) this.primary).charAt(offset))) {
                break;
            }
        }
        return offset;
    }

    @Override
    public int findPreviousNonSpace(int offset) {
        while (true) {
            ((TextCursor) this.secondary).checkOffset(offset);
            offset = ((java.text.BreakIterator) ((TextCursor) this.secondary).breaker).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1))) {
                break;
            }
        }
        return offset;
    }

    /**
     * Turns an image request and its resolved target size into decode options by adjusting the
     * bitmap config, the scale mode and the RGB_565 permission. Everything else is copied from the
     * request, and the color space is left null.
     */
    public DecodeOptions createRequest(ImageLoadRequest request, TargetSize size) {
        Bitmap.Config requestedBitmapConfig = request.bitmapConfig;
        Bitmap.Config bitmapConfig;
        // A hardware config is replaced by ARGB_8888 when the request disallows hardware bitmaps
        // or when the gate rejects this size. Non-hardware configs always pass through unchanged.
        if (MiscOps.isHardwareConfig(requestedBitmapConfig)
                && (MiscOps.isHardwareConfig(requestedBitmapConfig) && !request.allowHardware
                        || !((HardwareBitmapGate) this.secondary).isHardwareAllowedFor(size))) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            bitmapConfig = requestedBitmapConfig;
        }

        ScaleMode precision;
        SizeDimension width = size.width;
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        // If either dimension is undefined there is nothing to fill or crop against, so FIT is
        // used in place of the requested scale.
        if (!width.equals(undefined) && !size.height.equals(undefined)) {
            precision = request.scale;
        } else {
            precision = ScaleMode.FIT;
        }
        boolean requestedGain;
        // RGB_565 is allowed only when the request permits it and the chosen config is not
        // ALPHA_8.
        if (!request.allowRgb565 || bitmapConfig == Bitmap.Config.ALPHA_8) {
            requestedGain = false;
        } else {
            requestedGain = true;
        }

        return new DecodeOptions(
                request.context,
                bitmapConfig,
                null,
                size,
                precision,
                RequestChecks.allowInexactSize(request),
                requestedGain,
                request.premultiplied,
                request.diskCacheKey,
                request.headers,
                request.tags,
                request.parameters,
                request.memoryCachePolicy,
                request.diskCachePolicy,
                request.networkCachePolicy);
    }

    /**
     * Rechecks decode options just before use. A new object is built only when the hardware config
     * has to become ARGB_8888 or network reads must be disabled while offline; otherwise the same
     * instance is returned. For example, when the device is online and hardware is allowed, the
     * input comes back unchanged.
     */
    public DecodeOptions downscaleRequest(DecodeOptions request) {
        CacheMode policy = request.networkCachePolicy;
        Bitmap.Config requestedBitmapConfig = request.config;
        boolean mustConvertBitmapConfig = MiscOps.isHardwareConfig(requestedBitmapConfig);
        boolean rebuild = true;
        boolean converted;
        // Unlike `createRequest`, this check ignores the target size and asks the gate only
        // whether hardware bitmaps are allowed at all.
        if (mustConvertBitmapConfig && !((HardwareBitmapGate) this.secondary).isHardwareAllowed()) {
            requestedBitmapConfig = Bitmap.Config.ARGB_8888;
            converted = true;
        } else {
            converted = false;
        }
        // The network state is refreshed and read under its own lock so the online flag matches
        // the refresh. Going offline turns off the network cache policy and forces a rebuild even
        // if the config was not converted.
        if (request.networkCachePolicy.readEnabled) {
            NetworkState networkState = (NetworkState) this.primary;
            boolean online;
            synchronized (networkState) {
                networkState.refresh();
                online = networkState.online;
            }
            if (!online) {
                policy = CacheMode.DISABLED;
            } else {
                rebuild = converted;
            }
        } else {
            rebuild = converted;
        }
        return rebuild ?
                new DecodeOptions(
                        request.context,
                        requestedBitmapConfig,
                        request.colorSpace,
                        request.size,
                        request.scale,
                        request.allowInexactSize,
                        request.allowRgb565,
                        request.premultiplied,
                        request.diskCacheKey,
                        request.headers,
                        request.tags,
                        request.parameters,
                        request.memoryCachePolicy,
                        request.diskCachePolicy,
                        policy) : request;
    }

    /**
     * Requires an attached node; for an unattached node the error helper is called with the
     * message instead of adding it.
     */
    public void addNode(UiNode node) {
        if (node.isAttached()) {
            ((NodeTreeSet) this.primary).add(node);
        } else {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    /**
     * Works on the kind 3 pair, whose two slots are node-set wrappers. With `dispatchLifecycle`
     * the node is added to both sets; without it, it goes into the second set only if the first
     * set does not already hold it.
     */
    public void moveNode(UiNode node, boolean dispatchLifecycle) {
        if (dispatchLifecycle) {
            ((DispatchingWrapper) this.primary).addNode(node);
            ((DispatchingWrapper) this.secondary).addNode(node);
        } else if (!((NodeTreeSet) ((DispatchingWrapper) this.primary).primary).contains(node)) {
            ((DispatchingWrapper) this.secondary).addNode(node);
        }
    }

    /**
     * Requires an attached node, like `addNode`, and returns whatever the set's own remove
     * reports.
     */
    public boolean removeNode(UiNode node) {
        if (!node.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((NodeTreeSet) this.primary).remove(node);
    }

    /**
     * Applies the commands in list order to the edit buffer in `secondary`, then snapshots the
     * buffer into a new editor value that replaces `primary`. A later call therefore compares
     * against the previous call's result.
     */
    public EditorValue applyEditCommands(List editCommands) {
        TextRangeUnset keptSelection = null;
        EditCommand command = null;
        try {
            int size = editCommands.size();
            command = null;
            // `command` keeps the last command attempted, so after an exception it names the one
            // that failed.
            for (int i = 0; i < size; i++) {
                command = (EditCommand) editCommands.get(i);
                command.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception error) {
            StringBuilder message = new StringBuilder();
            int length = ((TextCursor) ((EditBuffer) this.secondary).content).contentLength();
            String composition = String.valueOf(((EditBuffer) this.secondary).composition());
            EditBuffer failedBuffer = (EditBuffer) this.secondary;
            message.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + TextRangeUnset.describe(Packing.packInts(failedBuffer.selectionStart, failedBuffer.selectionEnd)) + "):");
            message.append('\n');
            // Joins every command with ", " and no limit; the callback receives the failing
            // command so its entry can be rendered differently.
            CollectionsKt.joinTo(editCommands, message, ", ", "", "", -1, "...", new IndexedCallback(command, 25, this));
            String text = message.toString();
            throw new RuntimeException(text, error);
        }
        EditBuffer editingBuffer = (EditBuffer) this.secondary;
        StyledText annotatedText = new StyledText(((TextCursor) editingBuffer.content).toString(), null, 6);
        editingBuffer = (EditBuffer) this.secondary;
        long selection = Packing.packInts(editingBuffer.selectionStart, editingBuffer.selectionEnd);
        TextRangeUnset textRangeUnset = new TextRangeUnset(selection);
        // a collapsed previous selection gets the new selection in min/max order
        if (!TextRangeUnset.isCollapsed(((EditorValue) this.primary).selection)) {
            keptSelection = textRangeUnset;
        }
        // With buffer selection start 5 and end 2, a collapsed previous selection produces the
        // packed range 2..5, while a non-collapsed previous selection keeps 5..2 as is.
        long newSelection = keptSelection != null
                ? keptSelection.packed
                : Packing.packInts(TextRangeUnset.min(selection), TextRangeUnset.max(selection));
        TextRangeUnset composition = ((EditBuffer) this.secondary).composition();
        EditorValue value = new EditorValue(annotatedText, newSelection, composition);
        this.primary = value;
        return value;
    }

    @Override
    public void onCancelled(int id) {
    }

    /**
     * Id 0 is refused as invalid, and a task still alive in the pool is refused; otherwise the
     * task and all its segments are dropped from the store, and true is returned.
     */
    public boolean clearTask(int id) {
        if (id == 0) {
            DownloadUtils.warn(this, "The task[%d] id is invalid, can't clear it.", id);
            return false;
        }
        TaskStore store = (TaskStore) this.primary;
        if (isTaskActive(store.getTask(id))) {
            DownloadUtils.warn(this, "The task[%d] is downloading, can't clear it.", id);
            return false;
        }
        store.remove(id);
        store.removeSegments(id);
        return true;
    }

    /**
     * Marks the stored task with status -2, the same value `enqueueDownload` later accepts for
     * reuse, and returns false only when no task exists. Under the pool lock it sets the paused
     * flag on the running task, its main runnable and fetcher, and on every connection and its
     * fetcher, then removes the task from the executor queue and from the running map.
     */
    public boolean cancelTask(int id) {
        TaskModel model = ((TaskStore) this.primary).getTask(id);
        if (model == null) {
            return false;
        }
        model.setStatus((byte) -2);
        DownloadPool pool = (DownloadPool) this.secondary;
        pool.purgeFinished();
        synchronized (pool) {
            DownloadTask task = (DownloadTask) ((SparseArray) pool.runningTasks).get(id);
            if (task != null) {
                task.paused = true;
                ConnectionRunnable runnable = task.mainRunnable;
                if (runnable != null) {
                    runnable.paused = true;
                    Fetcher fetcher = runnable.fetcher;
                    if (fetcher != null) {
                        fetcher.paused = true;
                    }
                }
                // Iterates a clone so that changes to the connection list made elsewhere do not
                // disturb this loop.
                for (ConnectionRunnable connection : (ArrayList<ConnectionRunnable>) task.connections.clone()) {
                    if (connection != null) {
                        connection.paused = true;
                        Fetcher connectionFetcher = connection.fetcher;
                        if (connectionFetcher != null) {
                            connectionFetcher.paused = true;
                        }
                    }
                }
                ((ThreadPoolExecutor) pool.executor).remove(task);
            }
            ((SparseArray) pool.runningTasks).remove(id);
        }
        return true;
    }

    /**
     * Checks the first set of the kind 3 pair; when the node is missing there, a true
     * `includeReusable` returns false at once and a false one falls back to the second set.
     */
    public boolean containsNode(UiNode node, boolean includeReusable) {
        boolean contains = ((NodeTreeSet) ((DispatchingWrapper) this.primary).primary).contains(node);
        if (contains) {
            return true;
        } else if (includeReusable) {
            return false;
        } else {
            return ((NodeTreeSet) ((DispatchingWrapper) this.secondary).primary).contains(node);
        }
    }

    /**
     * Passes every value of the kind 13 map to the releaser; the map itself is left as it is.
     */
    public void releaseAll() {
        Iterator it = ((HashMap) this.secondary).values().iterator();
        while (it.hasNext()) {
            Releaser.release(it.next());
        }
    }

    /**
     * Collects each map value into a new list before releasing it, so the caller gets every
     * released value in map iteration order.
     */
    public ArrayList snapshotAndRelease() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) this.secondary).values().iterator();
        while (it.hasNext()) {
            Object value = it.next();
            arrayList.add(value);
            Releaser.release(value);
        }
        return arrayList;
    }

    /**
     * The emptiness check runs without the lock and returns the shared immutable empty list. A
     * non-empty list is copied while holding the list's monitor, so the caller may modify the copy
     * freely.
     */
    public List copyList() {
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (this.primary) {
            return new ArrayList((ArrayList) this.primary);
        }
    }

    /**
     * Resolves the lazy value on first use; the lazy was built with `LazyThreadSafetyMode.NONE`,
     * so the first access must not race between threads.
     */
    public InputMethodManager getDatabase() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    @Override
    public Object invokeHandler(PrefsScope handler, Object args) {
        return ((Function2) this.primary).invoke(handler, args);
    }

    /**
     * Reads the current value from the state holder created by the kind 4 constructor.
     */
    public InputValue getValue() {
        return (InputValue) ((ValueHolder) this.secondary).getValue();
    }

    /**
     * Builds a half-open range from the match, so a match with start 3 and end 7 gives the
     * inclusive range 3..6.
     */
    public IntRange getMatchRange() {
        return RangesKt.until(((Matcher) this.primary).start(), ((Matcher) this.primary).end());
    }

    /**
     * A missing task reports 0. One connection reports the task's own counter; several connections
     * sum each segment's `currentOffset - startOffset`. For example, three segments that advanced
     * by 100, 250 and 0 bytes give 350. If the stored segment count differs from
     * `connectionCount`, 0 is returned.
     */
    public long getDownloadedBytes(int id) {
        long total = 0;
        TaskModel model = ((TaskStore) this.primary).getTask(id);
        if (model == null) {
            return 0L;
        }
        int connectionCount = model.connectionCount;
        if (connectionCount <= 1) {
            return model.soFar.get();
        }
        ArrayList<Segment> segments = ((TaskStore) this.primary).copySegments(id);
        if (segments.size() != connectionCount) {
            return 0L;
        }
        for (Segment segment : segments) {
            total += segment.currentOffset - segment.startOffset;
        }
        return total;
    }

    public boolean isTaskActive(TaskModel downloadInfo) {
        boolean missing = downloadInfo == null;
        boolean inPool = false;
        if (missing) {
            return false;
        }
        DownloadPool fileDownloader = (DownloadPool) this.secondary;
        int id = downloadInfo.id;
        // Liveness is read under the pool lock so that it matches the running map at that moment.
        synchronized (fileDownloader) {
            DownloadTask task = (DownloadTask) ((SparseArray) fileDownloader.runningTasks).get(id);
            inPool = task != null && task.isAlive();
        }
        // A task alive in the pool counts as active whatever its status. When it is not in the
        // pool the result is false either way, but a status that is not finished is also logged at
        // level 6 as an inconsistency.
        if (DownloadUtils.isFinishedStatus(downloadInfo.getStatus())) {
            if (!inPool) {
                return inPool;
            }
        } else if (!inPool) {
            DownloadUtils.log(6, this, null, "%d status is[%s](not finish) & but not in the pool", downloadInfo.id, downloadInfo.getStatus());
            return inPool;
        }
        return true;
    }

    /**
     * True when either set of the kind 3 pair holds a node, false only when both are empty.
     */
    public boolean hasPendingNodes() {
        return !(((NodeTreeSet) ((DispatchingWrapper) this.secondary).primary).isEmpty() && ((NodeTreeSet) ((DispatchingWrapper) this.primary).primary).isEmpty());
    }

    /**
     * Forwards the destroy event to the app callback through the wrapped mode, then tears down the
     * action-mode UI. It cancels a pending popup show, fades the mode view to alpha 0 after
     * cancelling any running fade, clears the current mode, asks for insets again and runs the
     * finish hook.
     */
    public void onActionModeDestroyed(ModeHandle mode) {
        ActionModeCallbackWrapper callback = (ActionModeCallbackWrapper) this.primary;
        WrappedMode wrappedMode = callback.wrap(mode);
        ((ActionMode.Callback) callback.callback).onDestroyActionMode(wrappedMode);
        AppDelegate actionBar = (AppDelegate) this.secondary;
        if (actionBar.actionModePopup != null) {
            actionBar.window.getDecorView().removeCallbacks(actionBar.showPopupRunnable);
        }
        if (actionBar.actionModeView != null) {
            Animation animation = actionBar.fadeAnimation;
            if (animation != null) {
                animation.cancel();
            }
            Animation fadeOut = ViewSupport.animate(actionBar.actionModeView);
            fadeOut.alpha(0.0f);
            actionBar.fadeAnimation = fadeOut;
            // The listener receives this wrapper so it can finish the teardown once the fade ends.
            fadeOut.setListener(new FadeListener(2, this));
        }
        actionBar.actionMode = null;
        ViewGroup viewGroup = actionBar.subDecor;
        WeakHashMap weakHashMap = ViewSupport.registry;
        ViewInsets.requestInsets(viewGroup);
        actionBar.onActionModeFinished();
    }

    /**
     * Insets are requested before the callback runs. The menu wrapper is cached per menu model, so
     * repeated prepare calls hand the app the same wrapper object.
     */
    public boolean onActionModePrepared(ModeHandle actionMode, MenuModel item) {
        ViewGroup viewGroup = ((AppDelegate) this.secondary).subDecor;
        WeakHashMap weakHashMap = ViewSupport.registry;
        ViewInsets.requestInsets(viewGroup);
        ActionModeCallbackWrapper callback = (ActionModeCallbackWrapper) this.primary;
        WrappedMode wrappedMode = callback.wrap(actionMode);
        SimpleMap menus = (SimpleMap) callback.menus;
        Object rootMenu = menus.get(item);
        if (rootMenu == null) {
            rootMenu = new MenuWrapper((Context) callback.context, item);
            menus.put(item, rootMenu);
        }
        return ((ActionMode.Callback) callback.callback).onPrepareActionMode(wrappedMode, (Menu) rootMenu);
    }

    /**
     * Accumulates into `points` the transform from this view's coordinates to window coordinates,
     * using `primary` as a scratch matrix that each step resets. Ancestors are handled first by
     * recursion, then this view's negated scroll, then its position in the parent, and last its
     * own matrix.
     */
    public void mapPointToWindow(View view, float[] points) {
        if (view.getParent() instanceof View) {
            mapPointToWindow((View) view.getParent(), points);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixOps.reset((float[]) this.primary);
            MatrixOps.translate((float[]) this.primary, scrollX, scrollY);
            ButtonLabels.concat(points, (float[]) this.primary);
            float left = (float) view.getLeft();
            float top = (float) view.getTop();
            MatrixOps.reset((float[]) this.primary);
            MatrixOps.translate((float[]) this.primary, left, top);
            ButtonLabels.concat(points, (float[]) this.primary);
        } else {
            // At the top of the view tree the window location, read into the two-int array in
            // `secondary`, stands in for the left and top offsets.
            view.getLocationInWindow((int[]) this.secondary);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixOps.reset((float[]) this.primary);
            MatrixOps.translate((float[]) this.primary, scrollX, scrollY);
            ButtonLabels.concat(points, (float[]) this.primary);
            float left = (float) ((int[]) this.secondary)[0];
            float top = (float) ((int[]) this.secondary)[1];
            MatrixOps.reset((float[]) this.primary);
            MatrixOps.translate((float[]) this.primary, left, top);
            ButtonLabels.concat(points, (float[]) this.primary);
        }
        Matrix matrix = view.getMatrix();
        // An identity view matrix is skipped, which saves a concat for views without rotation,
        // scale or translation.
        if (!matrix.isIdentity()) {
            ColorFactory.setFrom(matrix, (float[]) this.primary);
            ButtonLabels.concat(points, (float[]) this.primary);
        }
    }

    @Override
    public void onFailure(int id, Exception exception, long soFar) {
    }

    /**
     * Launched keys keep their request-code mapping, while pending and parsed results for the key
     * are logged and dropped. A lifecycle holder registered with the key loses its observers and
     * is removed.
     */
    public void dropPendingResult() {
        ResultRegistry dispatcher = (ResultRegistry) this.primary;
        String key = (String) this.secondary;
        // The request-code mapping is kept only for keys that have been launched, so a result that
        // is still expected can find its key.
        if (!dispatcher.launchedKeys.contains(key)) {
            Integer requestCode = (Integer) dispatcher.keyToCode.remove(key);
            if (requestCode != null) {
                dispatcher.codeToKey.remove(requestCode);
            }
        }
        dispatcher.keyToCallback.remove(key);
        LinkedHashMap parsedResults = dispatcher.parsedResults;
        if (parsedResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    StringBuilders.of("Dropping pending result for request ", key, ": ").append(parsedResults.get(key))
                    .toString());
            parsedResults.remove(key);
        }
        Bundle bundle = dispatcher.pendingResults;
        if (bundle.containsKey(key)) {
            Object payload;
            // On SDK 34 and above the typed reader is used; older releases read an untyped
            // parcelable and treat anything that is not a `ResultPayload` as null in the log line.
            if (Build.VERSION.SDK_INT >= 34) {
                payload = ParcelReader.read(key, bundle);
            } else {
                Class<ResultPayload> cls = ResultPayload.class;
                payload = bundle.getParcelable(key);
                if (!cls.isInstance(payload)) {
                    payload = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (ResultPayload) payload);
            bundle.remove(key);
        }
        ResultRegistry.LifecycleContainer lifecycleHolder = (ResultRegistry.LifecycleContainer) dispatcher.lifecycleHolders.get(key);
        if (lifecycleHolder != null) {
            lifecycleHolder.clearObservers();
            dispatcher.lifecycleHolders.remove(key);
        }
    }

    @Override
    public Object getResult() {
        // Returns the span text built by `handleMatch`, or null when no match has created one yet.
        return (SpanText) this.primary;
    }

    /**
     * Items count as the same when their selected keys are equal, with two null keys also counting
     * as equal.
     */
    @Override
    public boolean areItemsSame(Object oldItem, Object newItem) {
        KeySelector diffWrapper = (KeySelector) this.primary;
        return Intrinsics.areEqual(diffWrapper.keyOf(oldItem), diffWrapper.keyOf(newItem));
    }

    /**
     * Kind 4 keeps the node and a state holder created from the initial value, which `getValue`
     * reads.
     */
    public DispatchingWrapper(UiNode node, InputValue value) {
        this.kind = 4;
        this.primary = node;
        this.secondary = StateFactory.create(value, EmptyStateMarker.DEFAULT);
    }

    /**
     * Builds the collaborators for a numbered role. Kinds without their own case, such as 2, get a
     * lazy map and a depth-ordered node set, and kind 3 is a pair of such kind 2 wrappers. Kind 20
     * leaves both slots null.
     */
    public DispatchingWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new DispatchingWrapper(2);
                this.secondary = new DispatchingWrapper(2);
                return;
            case 6:
                {
                    UiNode[] nodes = new UiNode[16];
                    this.primary = new NodeVector(nodes);
                    return;
                }
            case 8:
                {
                    Reference[] references = new Reference[16];
                    this.primary = new NodeVector(references);
                    this.secondary = new ReferenceQueue<>();
                    return;
                }
            case 13:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                return;
            case 14:
                // Kind 14 is the in-memory task store: `primary` maps task ids to models and
                // `secondary` maps task ids to segment lists, and each is locked on its own.
                this.primary = new SparseArray<>();
                this.secondary = new SparseArray<>();
                return;
            case 17:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 18:
                {
                    ConfigHolder configHolder = DownloadConfig.holder;
                    // `poolSettings` is called before the pool size is read from the current
                    // properties.
                    this.primary = configHolder.database();
                    configHolder.poolSettings();
                    int poolSize = DownloadProperties.current.poolSize;
                    DownloadPool pool = new DownloadPool('\0', 3);
                    pool.runningTasks = new SparseArray<>();
                    pool.counter = 0;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    TimeUnit unit = TimeUnit.SECONDS;
                    NamedThreadFactory threadFactory = new NamedThreadFactory("Network");
                    // With an unbounded queue, tasks beyond `poolSize` wait instead of creating
                    // threads; allowing core time-out lets every idle thread exit after 15
                    // seconds.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 15L, unit, queue, threadFactory);
                    executor.allowCoreThreadTimeOut(true);
                    pool.executor = executor;
                    this.secondary = pool;
                    return;
                }
            case 19:
                this.primary = new Helpers(24);
                this.secondary = new GlyphChecker();
                return;
            case 20:
                return;
            case 23:
                {
                    this.primary = new Gson();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    TimeUnit millis = TimeUnit.MILLISECONDS;
                    // In OkHttp a read timeout of 0 means no read timeout, while connect and write
                    // each get 30 seconds.
                    builder.readTimeout(0L, millis);
                    builder.writeTimeout(30L, unit);
                    this.secondary = new OkHttpClient(builder);
                    return;
                }
            default:
                {
                    this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, MapSupplier.INSTANCE);
                    NodeComparator comparator = new NodeComparator(1);
                    this.primary = new NodeTreeSet(comparator);
                    return;
                }
        }
    }

    /**
     * Kind 16 creates five slot entries with indexes 0 to 4, each holding a reference back to this
     * wrapper.
     */
    public DispatchingWrapper(WebHost resources) {
        this.kind = 16;
        this.secondary = resources;
        this.primary = new ArrayList();
        for (int slot = 0; slot < 5; slot++) {
            ((ArrayList) this.primary).add(new SlotEntry(slot, this));
        }
    }

    /**
     * Kind 28 pairs a strong cache limited to `maxSize` with a weak cache; bitmaps too large for
     * the strong cache go to the weak one in `putBitmap`.
     */
    public DispatchingWrapper(int maxSize, WeakCache key) {
        this.kind = 28;
        this.primary = key;
        this.secondary = new StrongCache(maxSize, this);
    }

    /**
     * Kind 0 keeps the view and a lazily built service that `getDatabase` returns; the supplier
     * receives this wrapper.
     */
    public DispatchingWrapper(View initializer) {
        this.kind = 0;
        this.primary = initializer;
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedSupplier(14, this));
    }

    /**
     * Kind 1 keeps the key selector and the per-key count map that `countOccurrences` rebuilds on
     * each call.
     */
    public DispatchingWrapper(KeySelector measureScope) {
        this.kind = 1;
        this.primary = measureScope;
        this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 11 attaches a change watcher to the text field and installs one shared editable
     * factory. The factory singleton is created with double-checked locking on the factory's lock,
     * so concurrent constructors build at most one.
     */
    public DispatchingWrapper(EditText editText) {
        this.kind = 11;
        this.primary = editText;
        EditWatcher watcher = new EditWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (WatchingEditableFactory.instance == null) {
            synchronized (WatchingEditableFactory.lock) {
                if (WatchingEditableFactory.instance == null) {
                    WatchingEditableFactory factory = new WatchingEditableFactory();
                    try {
                        // Looks the class up without initializing it; if the lookup fails, the
                        // factory is still installed and the watcher class stays unset.
                        WatchingEditableFactory.watcherClass = Class.forName(
                                "android.text.DynamicLayout$ChangeWatcher",
                                false,
                                WatchingEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional
                    }
                    WatchingEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatchingEditableFactory.instance);
    }

    /**
     * Kind 10 holds a matcher and its input; `getMatchRange` reads the matcher's current match.
     */
    public DispatchingWrapper(Matcher match, String input) {
        this.kind = 10;
        this.primary = match;
        this.secondary = input;
    }

    /**
     * Kind 7 holds the scratch matrix used by the point-mapping methods and a two-int buffer for
     * window locations.
     */
    public DispatchingWrapper(float[] initialValues) {
        this.kind = 7;
        this.primary = initialValues;
        this.secondary = new int[2];
    }

    public DispatchingWrapper(AppDelegate appDelegate, ActionModeCallbackWrapper callbackWrapper) {
        this.kind = 27;
        this.secondary = appDelegate;
        this.primary = callbackWrapper;
    }

    @Override
    public void onSelectionChanged(int start, int end) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return ((NodeTreeSet) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Under the segment-map lock, finds the first segment with the given index for the task and
     * sets its current offset; an unknown task or index changes nothing.
     */
    @Override
    public void updateSegmentEnd(int taskId, int index, long offset) {
        synchronized (this.secondary) {
            List segments = (List) ((SparseArray) this.secondary).get(taskId);
            if (segments == null) {
                return;
            }
            Iterator it = segments.iterator();
            Segment segment;
            do {
                if (!it.hasNext()) {
                    return;
                }
                segment = (Segment) it.next();
            } while (segment.index != index);
            segment.currentOffset = offset;
        }
    }

    /**
     * Stores a bitmap in the strong cache when its allocation size is within the strong limit.
     * Otherwise it evicts any strong entry under the same key, so a stale smaller copy cannot
     * shadow the new one, and it hands the bitmap to the weak cache. For example, with a 4 MB
     * limit, an 8 MB bitmap goes to the weak cache.
     */
    @Override
    public void putBitmap(CacheKey key, Bitmap bitmap, Map map) {
        boolean fits;
        int bitmapSize = MiscOps.allocationSize(bitmap);
        synchronized (((StrongCache) this.secondary).lock) {
            fits = bitmapSize <= ((StrongCache) this.secondary).maxSize;
        }
        if (fits) {
            ((StrongCache) this.secondary).put(key, new CacheEntry(bitmap, map, bitmapSize));
            return;
        }
        StrongCache cache = (StrongCache) this.secondary;
        Object removed = null;
        // The entry is removed and the size adjusted under the cache lock, but the removal
        // callback runs after the lock is released.
        synchronized (cache.lock) {
            removed = cache.entries.a.remove(key);
            if (removed != null) {
                cache.currentSize -= cache.sizeOf(key, removed);
            }
        }
        if (removed != null) {
            cache.onEntryRemoved(key, removed, null);
        }
        ((WeakCache) this.primary).put(key, bitmap, map, bitmapSize);
    }

    @Override
    public ArrayList copySegments(int taskId) {
        ArrayList arrayList = new ArrayList();
        List<Segment> list;
        synchronized (this.secondary) {
            list = (List) ((SparseArray) this.secondary).get(taskId);
        }
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public void countOccurrences(ChangeSet changes) {
        LinkedHashMap counts = (LinkedHashMap) this.secondary;
        counts.clear();
        KeySelector identity = (KeySelector) this.primary;
        Iterator iterator = changes.items.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            Object identityValue = identity.keyOf(value);
            Integer integer = (Integer) counts.get(identityValue);
            int previousCount = integer != null ? integer : 0;
            // at most seven entries per key are kept
            if (previousCount == 7) {
                iterator.remove();
            } else {
                counts.put(identityValue, previousCount + 1);
            }
        }
    }

    @Override
    public DbHelper create(SupportQuery configuration) {
        return new androidx.room.h_2(((Helpers) this.primary).createHelper(configuration), (androidx.room.b_2) this.secondary);
    }

    @Override
    public void onProgress(long soFar, int id) {
    }

    public synchronized void enqueueDownload(String url, String path, boolean autoRename, int priority, int page,
            int readTimeout, boolean wifiOnly, TaskListener downloadListener, boolean isResume) {
        String str = path;
        Startup.ensureReady();
        ConfigHolder configHolder = DownloadConfig.holder;
        configHolder.idGenerator();
        // The task id is derived from the URL, the path and the rename flag, so the same URL saved
        // to another path gets another id.
        int taskId = Helpers.generateId(url, path, autoRename);
        TaskModel existingTask = ((TaskStore) this.primary).getTask(taskId);
        String noPath = null;
        boolean changed = true;
        List segments;
        // A task with no match under the exact path may have been stored under the parent
        // directory with the rename flag set. Its segments are reused only when its target path
        // equals the requested path.
        if (!autoRename && existingTask == null) {
            // look for a task stored under the parent directory
            String fallbackPath = PathUtils.parentPath(path);
            configHolder.idGenerator();
            int fallbackId = Helpers.generateId(url, fallbackPath, true);
            existingTask = ((TaskStore) this.primary).getTask(fallbackId);
            if (existingTask != null && path.equals(existingTask.getTargetPath())) {
                segments = ((TaskStore) this.primary).copySegments(fallbackId);
            } else {
                segments = null;
            }
        } else {
            segments = null;
        }
        // Each of the three checks can end the enqueue early: one on the existing task, one on the
        // target path and network setting, and one on the temp file.
        if (DownloadChecks.inspectExisting(taskId, existingTask, this, true)) {
            return;
        }
        String targetPath;
        if (existingTask != null) {
            targetPath = existingTask.getTargetPath();
        } else {
            // Without an existing task, a rename request or a null path leaves the target path
            // null.
            targetPath = path != null && !autoRename ? str : noPath;
        }
        if (DownloadChecks.inspectTarget(taskId, targetPath, wifiOnly, true)) {
            return;
        }
        long currentBytes = existingTask != null ? existingTask.soFar.get() : 0L;
        String tempPath;
        if (existingTask != null) {
            tempPath = existingTask.getTempPath();
        } else {
            tempPath = targetPath + ".temp";
        }
        // When the temp-file check ends the enqueue, the stored task and its segments are dropped
        // so the next attempt starts fresh.
        if (DownloadChecks.inspectTemp(taskId, currentBytes, tempPath, targetPath, this)) {
            if (existingTask != null) {
                ((TaskStore) this.primary).remove(taskId);
                ((TaskStore) this.primary).removeSegments(taskId);
            }
            return;
        }
        // Tasks with status -2, -1, 1, 6 or 2 are kept and reused. When found under another id
        // they are re-keyed to the new id with their segments moved; otherwise only a changed URL
        // is applied, and an unchanged task skips the store update.
        if (existingTask != null && (existingTask.getStatus() == -2 || existingTask.getStatus() == -1
                || existingTask.getStatus() == 1 || existingTask.getStatus() == 6 || existingTask.getStatus() == 2)) {
            int oldId = existingTask.id;
            if (oldId != taskId) {
                ((TaskStore) this.primary).remove(oldId);
                ((TaskStore) this.primary).removeSegments(existingTask.id);
                existingTask.id = taskId;
                existingTask.path = path;
                existingTask.pathAsDirectory = autoRename;
                if (segments != null) {
                    for (Segment segment : (List<Segment>) segments) {
                        segment.taskId = taskId;
                        ((TaskStore) this.primary).addSegment(segment);
                    }
                }
            } else if (!TextUtils.equals(url, existingTask.url)) {
                existingTask.url = url;
            } else {
                changed = false;
            }
        } else {
            // Any other status, or no task at all, resets the model to a fresh single-connection
            // task with zero progress and status 1.
            if (existingTask == null) {
                existingTask = new TaskModel();
            }
            existingTask.url = url;
            existingTask.path = path;
            existingTask.pathAsDirectory = autoRename;
            existingTask.id = taskId;
            existingTask.setSoFar(0L);
            existingTask.setTotal(0L);
            existingTask.setStatus((byte) 1);
            existingTask.connectionCount = 1;
        }
        if (changed) {
            ((TaskStore) this.primary).updateTask(existingTask);
        }
        DownloadTask task = new DownloadTask(existingTask, downloadListener, this, page, priority, wifiOnly, isResume, readTimeout);
        ((DownloadPool) this.secondary).execute(task);
    }

    /**
     * Removes the model under the task-map lock and always returns true, whether or not the id was
     * present.
     */
    @Override
    public boolean remove(int id) {
        synchronized (this.primary) {
            ((SparseArray) this.primary).remove(id);
            return true;
        }
    }

    @Override
    public TaskModel getTask(int id) {
        synchronized (this.primary) {
            return (TaskModel) ((SparseArray) this.primary).get(id);
        }
    }

    @Override
    public void updateTask(TaskModel task) {
        if (task == null) {
            DownloadUtils.warn(this, "update but model == null!");
            return;
        }
        if (getTask(task.id) != null) {
            synchronized (this.primary) {
                ((SparseArray) this.primary).remove(task.id);
                ((SparseArray) this.primary).put(task.id, task);
            }
        } else {
            synchronized (this.primary) {
                ((SparseArray) this.primary).put(task.id, task);
            }
        }
    }

    @Override
    public void addSegment(Segment segment) {
        int taskId = segment.taskId;
        synchronized (this.secondary) {
            List list = (List) ((SparseArray) this.secondary).get(taskId);
            if (list == null) {
                list = new ArrayList();
                ((SparseArray) this.secondary).put(taskId, list);
            }
            list.add(segment);
        }
    }

    @Override
    public void onCompleted(int id, String text, long first, long second, int count) {
    }

    @Override
    public void onTaskRemoved(int id) {
        remove(id);
    }

    @Override
    public boolean handleMatch(CharSequence sequence, int start, int end, GlyphInfo info) {
        if ((info.flags & 4) > 0) {
            return true;
        }
        if (this.primary == null) {
            this.primary = new SpanText(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        GlyphSpan span = new GlyphSpan(info);
        ((SpanText) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public void onError(int id, Exception exception) {
    }

    @Override
    public void onStarted(int id) {
    }

    @Override
    public void onUpdated(long soFar, int id) {
    }

    @Override
    public void onConnected(int id, long total, String first, String second) {
    }

    @Override
    public void onTrimMemory(int level) {
        if (level < 40) {
            if (10 <= level) {
                if (level < 20) {
                    StrongCache cache = (StrongCache) this.secondary;
                    int size;
                    synchronized (cache.lock) {
                        size = cache.currentSize;
                    }
                    cache.trimTo(size / 2);
                    return;
                }
                return;
            }
            return;
        }
        ((StrongCache) this.secondary).trimTo(-1);
    }

    @Override
    public void removeSegments(int taskId) {
        synchronized (this.secondary) {
            ((SparseArray) this.secondary).remove(taskId);
        }
    }

    public void cancelAllTasks() {
        // Ids are collected under the pool lock and cancelled afterwards, because `cancelTask`
        // removes entries from the running map that this loop walks by index.
        ArrayList ids;
        DownloadPool fileDownloader = (DownloadPool) this.secondary;
        synchronized (fileDownloader) {
            fileDownloader.purgeFinished();
            ArrayList collected = new ArrayList();
            for (int index = 0; index < ((SparseArray) fileDownloader.runningTasks).size(); index++) {
                SparseArray running = (SparseArray) fileDownloader.runningTasks;
                collected.add(Integer.valueOf(
                        ((DownloadTask) running.get(running.keyAt(index))).model.id));
            }
            ids = collected;
        }
        Iterator<Integer> iterator = ids.iterator();
        while (iterator.hasNext()) {
            cancelTask(iterator.next().intValue());
        }
    }

    @Override
    public void clear() {
        synchronized (this.primary) {
            ((SparseArray) this.primary).clear();
        }
    }

    @Override
    public CachedValue getCachedBitmap(CacheKey key) {
        CacheEntry value = (CacheEntry) ((StrongCache) this.secondary).get(key);
        if (value != null) {
            return new CachedValue(value.bitmap, value.extras);
        }
        return null;
    }

    @Override
    public void onCreate(ArgBinder statement) {
        Object[] array = (Object[]) this.secondary;
        if (array != null) {
            for (int index = 0; index < array.length; index++) {
                Object value = array[index];
                // bind positions start at 1
                int position = index + 1;
                if (value == null) {
                    statement.bindNull(position);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(position, (byte[]) value);
                } else if (value instanceof Float) {
                    statement.bindDouble(((Number) value).floatValue(), position);
                } else if (value instanceof Double) {
                    statement.bindDouble(((Number) value).doubleValue(), position);
                } else if (value instanceof Long) {
                    statement.bindLong(((Number) value).longValue(), position);
                } else if (value instanceof Integer) {
                    statement.bindLong(((Number) value).intValue(), position);
                } else if (value instanceof Short) {
                    statement.bindLong(((Number) value).shortValue(), position);
                } else if (value instanceof Byte) {
                    statement.bindLong(((Number) value).byteValue(), position);
                } else if (value instanceof String) {
                    statement.bindString((String) value, position);
                } else {
                    if (!(value instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + value + " at index " + position + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                    }
                    statement.bindLong(((Boolean) value).booleanValue() ? 1L : 0L, position);
                }
            }
        }
    }

    @Override
    public void mapPointToRoot(View view, float[] points) {
        MatrixOps.reset(points);
        mapPointToWindow(view, points);
    }

    @Override
    public String getDatabaseName() {
        return (String) this.primary;
    }
}
