/*
 * Adapts many unrelated callback, factory and provider interfaces onto one class: each instance
 * keeps a target object plus an int kind, and every interface method casts target to the single
 * type that method serves. The roles include network cache file naming, writing and lookup; an
 * atomic view-state holder whose updates follow a priority rule; crash-report request headers and
 * settings parsing; billing connection setup and subscription queries; menu and toolbar callbacks;
 * extended floating button sizing; a content info builder; UPC-A encoding; and a view model
 * factory. Only methods whose target type matches the constructor or caller that built the
 * instance can be used.
 */
package app.bridge;

import layout.OffsetHelper;
import layout.OffsetLayoutParams;
import layout.ExtendedFabSize;

import settings.AppInfo;
import settings.AppSettings;

import callbacks.DataCallback;

import helpers.ContextHelper;

import state.FailedState;
import state.IdleState;
import state.LoadedState;
import state.LoadingState;
import state.ViewState;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import widgets.ActionMenuView;
import widgets.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.load.engine.cache.h;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import widgets.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import delegate.WindowCallbackHolder;
import delegate.DialogHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import atomic.AtomicHolder;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ContentInfoCompat;

import barcode.BarcodeFormat;
import barcode.BarcodeWriter;

import widgets.MenuItemClickListener;

import org.json.JSONObject;

import crashreport.Options;
import crashreport.ReportSender;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import cache.CacheHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel.Initializer;
import inject.ContextSource;
import javax.inject.Provider;
import font.FontHolder;
import holders.CallbackTarget;
import encoding.BarcodeResult;
import writers.BarcodeEncoder;
import ads.AdHolder;
import ads.AdMap;
import adsource.AdKey;
import adcache.AdEntry;
import app.premium.BillingListener;
import rewards.RewardHolder;
import reporting.ReportHolder;

public final class Wrapper implements
        ExtendedFabSize,
        adsource.AdLoadListener,
        OnUserEarnedRewardListener,
        DataCallback,
        items.ViewBoundsCallback,
        MenuPresenter.Callback,
        content.ContentInfoBuilder,
        BillingClientStateListener,
        Provider,
        h,
        MenuBuilder.Callback,
        ViewModelProvider.Factory,
        BarcodeWriter,
        SuccessContinuation,
        results.ResultListener {

    /**
     * Holds the object the active role works on; its runtime type depends on the constructor or
     * caller, and each method casts it without checking, so calling a method meant for another
     * role throws ClassCastException.
     */
    public final Object target;
    /**
     * Read only by onMenuModeChange and onMenuItemSelected, where kind 8 takes a separate branch;
     * the constructors also set it to fixed values.
     */
    public final int kind;

    public Wrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every header goes through putHeader, so any AppInfo field that is null is left out of the
     * request rather than sent empty. The installation id is fetched from the provider at the
     * moment this method runs.
     */
    public static void addAppHeaders(
            http.HttpRequest httpRequest, AppInfo appInfo) {
        putHeader(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.googleAppId);
        putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.4");
        putHeader(httpRequest, "Accept", "application/json");
        putHeader(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
        putHeader(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.osBuildVersion);
        putHeader(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.osDisplayVersion);
        putHeader(
                httpRequest,
                "X-CRASHLYTICS-INSTALLATION-ID",
                appInfo.installIdProvider
                        .fetchInstallIds()
                        .crashlyticsInstallId);
    }

    public static void putHeader(
            http.HttpRequest httpRequest, String name, String value) {
        if (value != null) {
            httpRequest.headers.put(name, value);
        }
    }

    /**
     * Builds a name that is stable for a given key: non-word characters are stripped, and names
     * too long for the limit are replaced by a 32-character hex MD5 digest. For example, if
     * extName has 5 characters the limit is 237, so a 300-character stripped key becomes 32 hex
     * characters; if MD5 is unavailable it is cut to 237 instead. The temp flag only chooses which
     * extension is appended.
     */
    public static String cacheFileName(String cacheKey, FileExtension extension, boolean isTemp) {
        String extName = isTemp ? extension.tempExtension() : extension.extension;
        String name = cacheKey.replaceAll("\\W+", "");
        int byteLimit = 242 - extName.length();
        if (name.length() > byteLimit) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] digest = md5.digest(name.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                name = name.substring(0, byteLimit);
            }
        }
        return "lottie_cache_" + name + extName;
    }

    /**
     * The instance entry is added only when the id is neither null nor empty; source is stored as
     * its decimal string, so 3 becomes "3".
     */
    public static HashMap buildInfoMap(AppInfo appInfo) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", appInfo.buildVersion);
        hashMap.put("display_version", appInfo.displayVersion);
        hashMap.put("source", Integer.toString(appInfo.source));
        String instanceId = appInfo.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            hashMap.put("instance", instanceId);
        }
        return hashMap;
    }

    /**
     * Parameters arrive in a different order from the platform obtain call, which takes columnSpan
     * before heading and selected; the call below reorders them to match.
     */
    public static Wrapper obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, boolean heading, boolean selected, int columnSpan) {
        return new Wrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 10);
    }

    private final void ignore(MenuBuilder menuBuilder) {
    }

    /**
     * Kind 27 holds a barcode encoder for encodeUpcA; every other kind holds an atomic state cell
     * starting at IdleState, as updateState and getState expect.
     */
    public Wrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.target = new writers.BarcodeEncoder(0);
                break;
            default:
                this.target = new AtomicHolder(IdleState.INSTANCE);
                break;
        }
    }

    /**
     * The url is kept only as target, where parseSettingsJson uses it in log messages; a null url
     * is rejected up front.
     */
    public Wrapper(String url, Options options) {
        this.kind = 3;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.target = url;
    }

    /**
     * Kind 25 backs create, which scans this array on each call.
     */
    public Wrapper(Initializer[] initializers) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.target = initializers;
    }

    public Wrapper(TextView textView) {
        this.kind = 22;
        this.target = new text.TextViewHolder(textView);
    }

    /**
     * Kind 9 wraps a platform ContentInfo builder that setLinkUri, setFlags, setExtras and build
     * then mutate and finish.
     */
    public Wrapper(ClipData clipData, int flags) {
        this.kind = 9;
        this.target = compat.ContentInfoUtils.createBuilder(clipData, flags);
    }

    /**
     * Resolved afresh on every call; if a plain file already occupies the directory name it is
     * deleted first, so mkdirs can create the directory in its place.
     */
    public File getNetworkCacheDir() {
        CacheHolder cacheHolder = (CacheHolder) this.target;
        cacheHolder.getClass();
        File file = new File(((Context) cacheHolder.context).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Lock-free compare-and-set loop: read the current state, decide the next one, and retry from
     * scratch if another thread changed the cell meanwhile. Loaded and Idle are always replaced,
     * Failed is kept as it is, and Loading is replaced only by a strictly higher priority, so
     * Loading with priority 2 ignores a new state of priority 2 but takes one of priority 3. Any
     * other state type throws.
     */
    public void updateState(ViewState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        while (true) {
            AtomicHolder atomicHolder = (AtomicHolder) this.target;
            atomicHolder.getClass();
            Object nullMarker = markers.Sentinels.NULL;
            Object current = AtomicHolder.VALUE_UPDATER.get(atomicHolder);
            if (current == nullMarker) {
                current = null;
            }
            ViewState viewState = (ViewState) current;
            if (viewState instanceof LoadedState || Intrinsics.areEqual(viewState, IdleState.INSTANCE)) {
                viewState = newState;
            } else if (!(viewState instanceof FailedState)) {
                if (viewState instanceof LoadingState) {
                    if (newState.priority > viewState.priority) {
                        viewState = newState;
                    }
                } else {
                    throw new app.startup.StartupException();
                }
            }
            // The comparison must use the exact stored object, so null is mapped back to the
            // marker before compareAndSet.
            if (current == null) {
                current = nullMarker;
            }
            // The holder stores a marker object in place of null
            Object update = nullMarker;
            if (viewState != null) {
                update = viewState;
            }
            if (atomicHolder.compareAndSet(current, update)) {
                return;
            }
        }
    }

    /**
     * Writes under the temp-extension name, copying in 1024-byte chunks until read returns -1.
     * Both streams are closed even when a read or write fails, and the output is flushed before
     * returning. findCachedFile looks only for non-temp names, so it does not find the file under
     * this name.
     */
    public File writeCacheFile(String cacheKey, InputStream inputStream, FileExtension extension) throws IOException {
        String fileNameForCache = cacheFileName(cacheKey, extension, true);
        File rootDir = getNetworkCacheDir();
        File file = new File(rootDir, fileNameForCache);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        ((DialogHost) this.target).closeActionMenu(menuBuilder);
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras creationExtras) {
        ViewModel viewModel = null;
        for (Initializer initializer : (Initializer[]) this.target) {
            if (initializer.clazz.equals(modelClass)) {
                viewModel = (ViewModel) initializer.initializer.invoke(creationExtras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).extendedPaddingEnd;
    }

    @Override
    public final int getChildStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (OffsetLayoutParams) view.getLayoutParams();
        ((OffsetHelper) this.target).getClass();
        // Start edge of the child's occupied area: left edge minus its inset and its left margin,
        // e.g. left 40, inset 4, margin 8 gives 28.
        return (view.getLeft() - ((OffsetLayoutParams) view.getLayoutParams()).insets.left) - marginLayoutParams.leftMargin;
    }

    @Override
    public void setLinkUri(Uri uri) {
        compat.ContentInfoUtils.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Kind 8 ignores menu mode changes. Other kinds forward to the menu view's menu callback
        // when one is set.
        switch (this.kind) {
            case 8:
                break;
            default:
                // Forwards only when a callback is set; a missing callback is silently ignored.
                MenuBuilder.Callback menuBuilderCallback = ((ActionMenuView) this.target).menuBuilderCallback;
                if (menuBuilderCallback != null) {
                    menuBuilderCallback.onMenuModeChange(menuBuilder);
                }
                break;
        }
    }

    @Override
    public Object get() {
        // Builds a new helper on every call rather than reusing one.
        return new ContextHelper((Context) ((ContextSource) this.target).context);
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        int measuredWidth = extendedFloatingActionButton.getMeasuredWidth();
        // Width in the extended state: the measured width loses both collapsed paddings and gains
        // the extended ones, e.g. 200 - 2*16 + 20 + 24 = 212.
        return (measuredWidth - (extendedFloatingActionButton.getCollapsedPadding() * 2)) + extendedFloatingActionButton.extendedPaddingStart + extendedFloatingActionButton.extendedPaddingEnd;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Notifies the window callback, when one exists, as an action-bar menu opening; the return
        // value is true whether or not a callback is present.
        Window.Callback callback = ((DialogHost) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
            return true;
        }
        return true;
    }

    @Override
    public final int getParentStart() {
        return ((OffsetHelper) this.target).getStartPadding();
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        FontHolder fontHolder = (FontHolder) this.target;
        // The view is refreshed only when updateTypeface reports that the typeface was taken.
        if (fontHolder.updateTypeface(typeface)) {
            fontHolder.refresh(false);
        }
    }

    @Override
    public void setFlags(int flags) {
        compat.ContentInfoUtils.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Kind 8 never consumes the click. Otherwise the toolbar's menu host is tried first, then
        // the window callback for the options panel.
        switch (this.kind) {
            case 8:
                ((NavigationView) this.target).getClass();
                return false;
            default:
                MenuItemClickListener itemClickListener = ((ActionMenuView) this.target).onMenuItemClickListener;
                if (itemClickListener != null) {
                    Toolbar toolbar = (Toolbar) ((CallbackTarget) itemClickListener).target;
                    // Short-circuit order matters: the window callback is asked only if the
                    // toolbar's menu host did not consume the item and the toolbar has its own
                    // item-click listener.
                    return toolbar.menuHostHelper.onMenuItemSelected(menuItem) || (toolbar.onMenuItemClickListener != null && ((WindowCallbackHolder) ((CallbackTarget) toolbar.onMenuItemClickListener).target).windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem));
                }
                return false;
        }
    }

    @Override
    public int getParentEnd() {
        OffsetHelper offsetHelper = (OffsetHelper) this.target;
        // End bound inside the parent: full width minus end padding, e.g. 500 - 16 gives 484.
        return offsetHelper.width - offsetHelper.getEndPadding();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).extendedPaddingStart;
    }

    @Override
    public BarcodeResult encodeUpcA(String contents, BarcodeFormat format, EnumMap hints) {
        // Only UPC-A is accepted; any other format is rejected before encoding.
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // A UPC-A code equals an EAN-13 code with a leading zero, so "036000291452" is encoded as
        // EAN-13 "0036000291452" by the wrapped encoder.
        return ((BarcodeEncoder) this.target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, hints);
    }

    @Override
    public void onAdLoaded() {
        // Stores the loaded entry in the map under its key id so later lookups by that id find it.
        AdHolder adHolder = (AdHolder) this.target;
        ((AdMap) adHolder.adMap).entries.put(((AdKey) adHolder.adKey).id, (AdEntry) adHolder.adEntry);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The currentTab counter serves as a reconnect budget: a disconnect while it is 3 or less
        // starts a new connection with a fresh kind 13 listener, and every disconnect increments
        // it, so from 4 onward no reconnect is tried.
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        if (premiumActivity.currentTab <= 3) {
            BillingClient billingClient = premiumActivity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            billingClient.startConnection(new Wrapper(premiumActivity, 13));
        }
        premiumActivity.currentTab++;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any response code other than OK leaves the activity without queries. On success two
        // queries run for the same three subscription ids, one through the older SKU details call
        // and one through the product details call, each reporting to its own BillingListener.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PremiumActivity premiumActivity = (PremiumActivity) this.target;
            premiumActivity.getClass();
            ArrayList skuList = new ArrayList();
            skuList.add("monthadsfree");
            skuList.add("sixmonthadsfree");
            skuList.add("oneyearadsfree");
            SkuDetailsParams.Builder skuParamsBuilder = SkuDetailsParams.newBuilder();
            Intrinsics.checkNotNullExpressionValue(skuParamsBuilder, "newBuilder(...)");
            skuParamsBuilder.setSkusList(skuList).setType("subs");
            BillingClient billingClient = premiumActivity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            billingClient.querySkuDetailsAsync(skuParamsBuilder.build(), new BillingListener(premiumActivity));
            List productList = ArraysKt.asList(new QueryProductDetailsParams.Product[]{QueryProductDetailsParams.Product.newBuilder().setProductId("monthadsfree").setProductType("subs").build(), QueryProductDetailsParams.Product.newBuilder().setProductId("sixmonthadsfree").setProductType("subs").build(), QueryProductDetailsParams.Product.newBuilder().setProductId("oneyearadsfree").setProductType("subs").build()});
            QueryProductDetailsParams productDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            Intrinsics.checkNotNullExpressionValue(productDetailsParams, "build(...)");
            billingClient = premiumActivity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            billingClient.queryProductDetailsAsync(productDetailsParams, new BillingListener(premiumActivity));
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardHolder) this.target).rewardListener.onUserEarnedReward();
    }

    @Override
    public View getChildAt(int index) {
        return ((OffsetHelper) this.target).getChildAtIndex(index);
    }

    @Override
    public void setExtras(Bundle bundle) {
        compat.ContentInfoUtils.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public final int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (OffsetLayoutParams) view.getLayoutParams();
        ((OffsetHelper) this.target).getClass();
        // Mirror of getChildStart: right edge plus its inset and right margin, e.g. right 120,
        // inset 4, margin 8 gives 132.
        return view.getRight() + ((OffsetLayoutParams) view.getLayoutParams()).insets.right + marginLayoutParams.rightMargin;
    }

    @Override
    public Task then(Object obj) {
        Task task;
        AppSettings appSettings = (AppSettings) obj;
        // Both branches hand back an already completed task holding null, so a continuation
        // chained after this never waits on the sending.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        } else {
            ReportHolder reportHolder = (ReportHolder) this.target;
            // The sender is prepared before reports for the current session id go out, and only
            // then is its task source completed, so anything waiting on that task resumes after
            // sending has been started.
            ReportSender.prepare((ReportSender) reportHolder.reportSender);
            ReportSender reportSender = (ReportSender) reportHolder.reportSender;
            reportSender.reporter.sendReports(reportSender.session.id, null);
            reportSender.sendTaskSource.trySetResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }

    /**
     * Checks the three extensions in a fixed order, JSON, then ZIP, then GZIP, returning the first
     * existing file, or null when none exists.
     */
    public File findCachedFile(String cacheKey) {
        File jsonFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.GZIP, false));
        return gzipFile.exists() ? gzipFile : null;
    }

    public ViewState getState() {
        AtomicHolder atomicHolder = (AtomicHolder) this.target;
        atomicHolder.getClass();
        // The cell stores a marker object instead of null, so the marker is turned back into null
        // before the cast.
        Object value = AtomicHolder.VALUE_UPDATER.get(atomicHolder);
        Object nullMarker = markers.Sentinels.NULL;
        if (value == nullMarker) {
            value = null;
        }
        return (ViewState) value;
    }

    public JSONObject parseSettingsJson(net.HttpResponse response) {
        int statusCode = response.code;
        logging.Logger logger = logging.Logger.DEFAULT;
        String url = (String) this.target;
        logger.debug("Settings response code was: " + statusCode);
        // Only 200 to 203 are treated as success; a body that fails to parse is logged with the
        // url and the raw body, and null is returned.
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            String body = (String) response.body;
            try {
                return new JSONObject(body);
            } catch (Exception e) {
                logger.warn("Failed to parse settings JSON from " + url, e);
                logger.warn("Settings response " + body, null);
                return null;
            }
        }
        String message = "Settings request failed; (status: " + statusCode + ") from " + url;
        // The method returns null whether or not the failure is logged.
        if (!logger.isLoggable(Log.ERROR)) {
            return null;
        }
        Log.e("FirebaseCrashlytics", message, null);
        return null;
    }
}
