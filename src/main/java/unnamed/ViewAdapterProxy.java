/*
 * ViewAdapterProxy stands in for many unrelated callbacks. Each instance holds one `target` object
 * and a `kind` byte, and every interface method casts `target` to the type it expects. Methods
 * that serve two shapes of data (the barcode getters, accept, onComplete) switch on `kind`; the
 * rest assume that the constructor used stored the right type. The barcode getters copy fields
 * from BarcodeData (kind 12) or BarcodeInfo (any other kind) into shared result types. The
 * RecyclerView methods shift adapter positions of attached and cached view holders after items are
 * added, moved or removed. Nothing checks the pairing, so calling a method on an instance built
 * for another role throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class ViewAdapterProxy
    implements
        InstanceProvider,
        BarcodeSource,
        WebViewProviderFactory,
        RemoteCall,
        TaskCompleteListener,
        TaskSuccessListener,
        ListenerNotifier,
        FiniteAnimationSpec {
  /**
   * Picks the branch in switching methods and is fixed at construction. The dedicated constructors
   * set 3 (long list), 4 (activity), 8 (spring) and 14 (location result); the byte constructors
   * take the caller's value. The value 12 selects BarcodeData in the barcode getters, 6 selects
   * the continuation branch in onComplete, and 11 selects the request-parcel branch in accept.
   */
  public final byte kind;
  /**
   * Holds the single delegate that every method casts. It is not final, so the byte-only
   * constructor can leave it null and have it assigned later.
   */
  public Object target;

  /**
   * Builds a MutableLongList that holds a copy of values in order, or an empty list with capacity
   * 16 when values is null. For example, with values {5, 7}: the copy has length 2, the list
   * starts with capacity 2, index = size = 0, required = 2, so there is no growth; both longs land
   * in content[0..1] and size becomes 2.
   */
  public ViewAdapterProxy(long[] values) {
    kind = 3;
    MutableLongList list;
    if (values != null) {
      // Copying first keeps later writes to the caller's array out of the list.
      long[] array = Arrays.copyOf(values, values.length);
      list = new MutableLongList(array.length);
      // The insertion point is the list's current size, so new elements go after any existing
      // ones.
      int index = list.size;
      if (index < 0) {
        CollectionErrors.throwIndexOutOfBounds("");
        throw null;
      }
      if (array.length != 0) {
        // Needed capacity is the existing count plus the incoming count. For example, with content
        // length 4, size 4 and 3 new values, required is 7; 4*3/2 is 6, so the array grows to 7.
        int required = array.length + index;
        long[] content = list.content;
        if (content.length < required) {
          // grows by half, or to the required size if that is larger
          content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
          list.content = content;
        }
        int size = list.size;
        // When the insertion point is before existing elements, those from index onward move right
        // by array.length to open a gap for the new values.
        if (index != size) {
          ArrayCopies.copyInto(content, content, array.length + index, index, size);
        }
        ArrayCopies.copyInto(array, content, index, 0, array.length);
        // The size is raised only after the values are in place, so the list never reports slots
        // that have not been filled.
        list.size += array.length;
      }
    } else {
      list = new MutableLongList(16);
    }
    target = list;
  }

  /**
   * Failures are ignored in this role.
   */
  @Override
  public void onFailure(Throwable error) {}

  /**
   * Shifts every holder whose position is at or after positionStart by itemCount. For example,
   * with positionStart 3 and itemCount 2, holders at 0..2 stay put and a holder at 3 becomes 5.
   * Attached holders pass false to offsetPosition and cached holders pass true. The method ends by
   * requesting layout.
   */
  public void offsetPositionsForAdd(int positionStart, int itemCount) {

    RecyclerView thisRecyclerView = (RecyclerView) target;

    int childCount = thisRecyclerView.mChildHelper.getUnfilteredChildCount();
    for (int i = 0; i < childCount; i++) {
      ViewHolder viewHolder =
          RecyclerView.getChildViewHolderInt(thisRecyclerView.mChildHelper.getUnfilteredChildAt(i));
      if (viewHolder == null) {
        continue;
      }
      ViewHolder pp = viewHolder;
      // Ignored holders keep their position and do not mark the structure as changed.
      if (pp.shouldIgnore()) {
        continue;
      }
      if (pp.mPosition >= positionStart) {
        viewHolder.offsetPosition(itemCount, false);
        // The state is marked only when an attached holder actually moved; shifting cached holders
        // alone never sets it.
        thisRecyclerView.mState.mStructureChanged = true;
      }
    }

    Recycler recycler = thisRecyclerView.mRecycler;
    ArrayList<ViewHolder> cachedViews = recycler.mCachedViews;
    int cachedCount = cachedViews.size();
    for (int i = 0; i < cachedCount; i++) {
      ViewHolder holder = cachedViews.get(i);

      if (holder == null) {
        continue;
      }
      ViewHolder lp = holder;
      // Cached holders are not checked with shouldIgnore, unlike the attached loop above.
      if (lp.mPosition < positionStart) {
        continue;
      }
      holder.offsetPosition(itemCount, true);
    }
    // The layout request and the added/removed flag make the next layout pass account for the
    // shifted positions.
    thisRecyclerView.requestLayout();
    thisRecyclerView.mItemsAddedOrRemoved = true;
  }

  /**
   * The moved holder jumps by toPosition - fromPosition, and holders strictly between shift one
   * step to close the gap. For example, moving 2 to 5: start 2, end 5, offset -1; the holder at 2
   * becomes 5 and holders at 3, 4, 5 become 2, 3, 4. Moving 5 to 2: offset +1; the holder at 5
   * becomes 2 and holders at 2, 3, 4 become 3, 4, 5.
   */
  public void offsetPositionsForMove(int fromPosition, int toPosition) {

    RecyclerView thisRecyclerView = (RecyclerView) target;

    int childCount = thisRecyclerView.mChildHelper.getUnfilteredChildCount();
    int start, end, inBetweenOffset;
    if (fromPosition < toPosition) {
      start = fromPosition;
      end = toPosition;
      inBetweenOffset = -1;
    } else {
      start = toPosition;
      end = fromPosition;
      inBetweenOffset = 1;
    }

    for (int i = 0; i < childCount; i++) {
      ViewHolder viewHolder =
          RecyclerView.getChildViewHolderInt(thisRecyclerView.mChildHelper.getUnfilteredChildAt(i));
      if (viewHolder == null) {
        continue;
      }
      ViewHolder pp = viewHolder;
      int position = pp.mPosition;

      // Holders outside the inclusive range [start, end] are not affected by the move.
      if (position < start || position > end) {

        continue;
      }
      if (position == fromPosition) {
        pp.offsetPosition(toPosition - fromPosition, false);
      } else {
        pp.offsetPosition(inBetweenOffset, false);
      }
      thisRecyclerView.mState.mStructureChanged = true;
    }

    Recycler recycler = thisRecyclerView.mRecycler;
    ArrayList<ViewHolder> cachedViews = recycler.mCachedViews;
    // Cached holders get the same range and offset as the attached ones, and both loops here pass
    // false. Neither loop consults shouldIgnore, unlike offsetPositionsForAdd.
    final int start2, end2;
    if (fromPosition < toPosition) {
      start2 = fromPosition;
      end2 = toPosition;
      inBetweenOffset = -1;
    } else {
      start2 = toPosition;
      end2 = fromPosition;
      inBetweenOffset = 1;
    }
    final int cachedCount = cachedViews.size();
    for (int i = 0; i < cachedCount; i++) {
      ViewHolder holder = cachedViews.get(i);
      if (holder == null) {
        continue;
      }
      ViewHolder pp = holder;
      int position = pp.mPosition;
      if (position < start2 || position > end2) {

        continue;
      }
      if (position == fromPosition) {
        pp.offsetPosition(toPosition - fromPosition, false);
      } else {
        pp.offsetPosition(inBetweenOffset, false);
      }
    }
    thisRecyclerView.requestLayout();
    thisRecyclerView.mItemsAddedOrRemoved = true;
  }

  /**
   * Returns null when the barcode has no phone; otherwise it builds a new Phone from type and
   * number. The kind 12 path reads BarcodeData and every other kind reads BarcodeInfo.
   */
  @Override
  public Phone getPhone() {
    switch (kind) {
      case 12:
        {
          PhoneData phone = ((BarcodeData) target).phone;
          return phone != null ? new Phone(phone.type, phone.number) : null;
        }
      default:
        {
          PhoneInfo phone = ((BarcodeInfo) target).phone;
          return phone != null ? new Phone(phone.type, phone.number) : null;
        }
    }
  }

  /**
   * For kind 11, writes the RequestParcel to the service and completes the source with a null
   * result. For other kinds, the client is a LocationClient and target a CurrentLocationRequest.
   * The method tries three ways in order: the callback-based service call, then the
   * get_current_location call, then a one-off update request. It returns after the first one that
   * applies.
   */
  @Override
  public void accept(Object client, Object completion) {
    try {
      TaskCompletionSource source = (TaskCompletionSource) completion;
      switch (kind) {
        case 11:
          {
            BinderProxy service = ((RequestClient) client).getService();
            RequestParcel request = (RequestParcel) target;
            Parcel nextParcel = service.obtainParcel();
            ParcelCodec.writeParcelable(nextParcel, request);
            try {
              // No reply parcel is passed for a one-way call. The finally block recycles the parcel
              // even if transact throws.
              service.remote.transact(1, nextParcel, null, IBinder.FLAG_ONEWAY);
            } finally {
              nextParcel.recycle();
            }
            // This runs only after transact returns; a thrown exception skips it and is rethrown
            // by the outer catch.
            source.setResult(null);
            return;
          }
        default:
          {
            LocationClient locationClient = (LocationClient) client;
            CurrentLocationRequest request = (CurrentLocationRequest) target;

            // prefer the callback-based update call when the service supports it
            Feature[] preferredFeatures = locationClient.getAvailableFeatures();
            // getAvailableFeatures may return null, and then this path is skipped entirely.
            if (preferredFeatures != null) {
              Feature callbackFeature = null;
              for (int i = 0; i < preferredFeatures.length; i++) {
                Feature feature = preferredFeatures[i];
                if ("location_updates_with_callback".equals(feature.name)) {
                  callbackFeature = feature;
                  break;
                }
              }
              // This path requires the feature at version 1 or higher. It sends the request
              // followed by a LocationReceiverParcel that wraps a listener built around source. It
              // does not set source itself.
              if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                BinderProxy service = locationClient.getService();
                TaskBinderCallback listener = new TaskBinderCallback(source, (byte) 1);
                LocationReceiverParcel receiver =
                    new LocationReceiverParcel(4, null, listener, null, null);
                Parcel parcel = service.obtainRequest();
                LocationParcels.writeParcelable(parcel, request);
                LocationParcels.writeParcelable(parcel, receiver);
                // The reply's binder is read and the reply recycled before returning. Nothing here
                // completes the source directly.
                Parcel reply = service.transactForReply(parcel, 92);
                IBinder iBinder = reply.readStrongBinder();
                int stubTag = CancelTokenStub.classTag;
                if (iBinder != null) {
                  iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                }
                reply.recycle();
                return;
              }
            }

            Feature currentLocationFeature = null;
            // The feature list is fetched again rather than reusing the array from the first
            // check.
            preferredFeatures = locationClient.getAvailableFeatures();
            if (preferredFeatures != null) {
              for (int k = 0; k < preferredFeatures.length; k++) {
                Feature feature = preferredFeatures[k];
                if ("get_current_location".equals(feature.name)) {
                  currentLocationFeature = feature;
                  break;
                }
              }
              // This path needs version 2 or higher. The listener binder is written straight after
              // the request instead of being wrapped in a receiver parcel, and the transaction
              // code differs from the first path.
              if (currentLocationFeature != null && currentLocationFeature.getVersion() >= 2L) {
                BinderProxy service = locationClient.getService();
                TaskBinderCallback listener = new TaskBinderCallback(source, (byte) 1);
                Parcel parcel = service.obtainRequest();
                LocationParcels.writeParcelable(parcel, request);
                parcel.writeStrongBinder(listener);
                Parcel reply = service.transactForReply(parcel, 87);
                IBinder iBinder = reply.readStrongBinder();
                int stubTag = CancelTokenStub.classTag;
                if (iBinder != null) {
                  iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                }
                reply.recycle();
                return;
              }
            }

            // fall back to a one-off location update request
            CurrentLocationListener locationListener =
                new CurrentLocationListener(locationClient, source);
            InlineExecutor executor = InlineExecutor.INSTANCE;
            ListenerHolder holder =
                new ListenerHolder(executor, locationListener, "GetCurrentLocation");
            // Fails with NullPointerException before anything is registered if the holder has no
            // listener key.
            Objects.requireNonNull(holder.listenerKey);
            DelegateImpl registration = new DelegateImpl(locationClient, holder, source);
            TaskCompletionSource registrationSource = new TaskCompletionSource();
            // The update request starts from the caller's priority with a 0 interval and a 0
            // minimum interval, so updates are not held back.
            LocationRequestBuilder builder = new LocationRequestBuilder(request.priority, 0L);
            builder.setMinUpdateIntervalMillis(0L);
            long durationMillis = request.durationMillis;
            // A duration of zero or less is rejected before the builder is changed.
            ArgumentChecks.checkArgument(
                "durationMillis must be greater than 0", durationMillis > 0L);
            builder.durationMillis = durationMillis;
            builder.setGranularity(request.granularity);
            builder.setMaxUpdateAgeMillis(request.maxUpdateAgeMillis);
            builder.bypass = request.bypass;
            int throttleBehavior = request.throttleBehavior;
            // Only 0, 1 and 2 are accepted. For example, 3 throws with the message "throttle
            // behavior 3 must be a ThrottleBehavior.THROTTLE_* constant".
            if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
              throw new IllegalArgumentException(
                  String.format(
                      "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
                      throttleBehavior));
            }
            builder.throttleBehavior = throttleBehavior;
            // Set to true whatever the incoming request holds.
            builder.waitForAccurateLocation = true;
            builder.workSource = request.workSource;
            // The registration outcome goes to its own source; its task completion is then
            // forwarded to a DelegateProxy of kind 12 that holds the caller's source.
            locationClient.requestLocationUpdates(registration, builder.build(), registrationSource);
            registrationSource.task.addOnCompleteListener(new DelegateProxy(source, (byte) 12));
            return;
          }
      }
    } catch (Throwable thrown) {
      // Rethrows any throwable unchanged, including checked ones from the binder calls. The throw
      // keyword only satisfies the compiler, because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the feature array that the wrapped factory reports, without filtering or copying.
   */
  @Override
  public String[] getWebViewFeatures() {

    WebViewProviderFactoryBoundaryInterface factory =
        (WebViewProviderFactoryBoundaryInterface) target;
    return factory.getSupportedFeatures();
  }

  /**
   * Copies all fourteen driver license fields in the same order for both barcode shapes, or
   * returns null when the barcode has none.
   */
  @Override
  public DriverLicense getDriverLicense() {
    switch (kind) {
      case 12:
        {
          DriverLicenseData license = ((BarcodeData) target).driverLicense;
          return license != null
              ? new DriverLicense(license.documentType, license.firstName, license.middleName,
                license.lastName, license.gender, license.addressStreet, license.addressCity,
                license.addressState, license.addressZip, license.licenseNumber,
                license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry)
              : null;
        }
      default:
        {
          DriverLicenseInfo license = ((BarcodeInfo) target).driverLicense;
          return license != null
              ? new DriverLicense(license.documentType, license.firstName, license.middleName,
                license.lastName, license.gender, license.addressStreet, license.addressCity,
                license.addressState, license.addressZip, license.licenseNumber,
                license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry)
              : null;
        }
    }
  }

  /**
   * The factory's result passes through BoundaryReflection to get the boundary interface type
   * before it is returned.
   */
  @Override
  public WebViewProviderBoundaryInterface createWebView(WebView webview) {
    WebViewProviderFactoryBoundaryInterface factory =
        (WebViewProviderFactoryBoundaryInterface) target;
    return (WebViewProviderBoundaryInterface)
        BoundaryReflection.castToBoundaryType(
            WebViewProviderBoundaryInterface.class, factory.createWebView(webview));
  }

  /**
   * For kind 6, a failed task resumes the continuation with a ResultFailure, a canceled one
   * cancels it, and otherwise it resumes with the result. The exception is checked first, so a
   * task with an exception is reported as a failure even if it is also canceled. Every other kind
   * just counts down the latch, whatever the outcome.
   */
  @Override
  public void onComplete(Task task) {

    switch (kind) {
      case 6:
        {
          Exception exception = task.getException();
          if (exception == null) {
            // The task must be a TaskImpl here, or the cast throws.
            boolean canceled = ((TaskImpl) task).canceled;
            CancellableTaskContinuation subscriber = (CancellableTaskContinuation) target;
            if (canceled) {
              subscriber.cancel(null);
            } else {
              subscriber.resumeWith(task.getResult());
            }
          } else {
            ((CancellableTaskContinuation) target).resumeWith(new ResultFailure(exception));
          }
          return;
        }
      default:
        ((CountDownLatch) target).countDown();
        return;
    }
  }

  @Override
  public String getRawValue() {

    switch (kind) {
      case 12:
        {
          // Returns the stored string as is, which may be null.
          return ((BarcodeData) target).rawValue;
        }
      default:
        {
          return ((BarcodeInfo) target).rawValue;
        }
    }
  }

  /**
   * The result must be null or a Void, or the cast throws; the value itself is ignored before the
   * PendingRunnable runs.
   */
  @Override
  public void onSuccess(Object result) {
    Void unused = (Void) result;
    ((PendingRunnable) target).run();
  }

  /**
   * Kind 12 carries no corner points, so it gets null. Otherwise the result is the smallest Rect
   * that encloses every corner. For example, corners (10,20), (50,22), (48,60) and (8,58) give
   * left 8, top 20, right 50, bottom 60.
   */
  @Override
  public Rect getBoundingBox() {

    switch (kind) {
      case 12:
        {

          return null;
        }
      default:
        {

          BarcodeInfo barcode = (BarcodeInfo) target;
          Point[] points = barcode.cornerPoints;
          Rect result = null;
          // Null corner points give a null result. An empty array leaves the four extremes at
          // their starting values, which produces Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
          // MIN_VALUE).
          if (points != null) {
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (int i = 0; i < points.length; i++) {
              Point point = points[i];
              left = Math.min(left, point.x);
              right = Math.max(right, point.x);
              top = Math.min(top, point.y);
              bottom = Math.max(bottom, point.y);
            }

            result = new Rect(left, top, right, bottom);
          }

          return result;
        }
    }
  }

  /**
   * Each call asks the wrapped provider for a Context and builds a new SchemaManager with the
   * current schema version and that database name. Calls do not share an instance.
   */
  @Override
  public Object get() {

    InstanceProvider contextProvider = (InstanceProvider) target;
    Context context = (Context) contextProvider.get();
    return new SchemaManager(
        SchemaManager.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
  }

  @Override
  public int getFormat() {

    switch (kind) {
      case 12:
        {
          // The format is passed through as stored; no mapping is applied.
          return ((BarcodeData) target).format;
        }
      default:
        {
          return ((BarcodeInfo) target).format;
        }
    }
  }

  /**
   * Casts the factory's statics object to the boundary interface through BoundaryReflection, the
   * same way createWebView does.
   */
  @Override
  public StaticsBoundaryInterface getStatics() {

    WebViewProviderFactoryBoundaryInterface factory =
        (WebViewProviderFactoryBoundaryInterface) target;
    return (StaticsBoundaryInterface)
        BoundaryReflection.castToBoundaryType(
            StaticsBoundaryInterface.class, factory.getStatics());
  }

  /**
   * Builds a TextValuePair with the bookmark title first and the url second, or returns null when
   * the barcode has no url.
   */
  @Override
  public TextValuePair getUrl() {

    switch (kind) {
      case 12:
        {
          UrlBookmarkData url = ((BarcodeData) target).url;
          TextValuePair result = null;
          if (url != null) {
            result = new TextValuePair(url.title, url.url, false);
          }
          return result;
        }
      default:
        {
          UrlBookmarkInfo url = ((BarcodeInfo) target).url;
          TextValuePair result = null;
          if (url != null) {
            result = new TextValuePair(url.title, url.url, false);
          }
          return result;
        }
    }
  }

  @Override
  public byte[] getRawBytes() {

    switch (kind) {
      case 12:
        {
          // Returns the stored array reference itself, so writes by a caller change the barcode's
          // data.
          return ((BarcodeData) target).rawBytes;
        }
      default:
        {
          return ((BarcodeInfo) target).rawBytes;
        }
    }
  }

  @Override
  public String getDisplayValue() {

    switch (kind) {
      case 12:
        {
          // Returns the display string as stored for either barcode shape.
          return ((BarcodeData) target).displayValue;
        }
      default:
        {
          return ((BarcodeInfo) target).displayValue;
        }
    }
  }

  /**
   * Start and end are converted separately. A missing start or end becomes null only in its own
   * slot, while summary, description, location, organizer and status are always passed through.
   */
  @Override
  public StructuredValue getCalendarEvent() {

    switch (kind) {
      case 12:
        {
          CalendarEventData event = ((BarcodeData) target).calendarEvent;
          StructuredValue result = null;
          if (event != null) {
            CalendarDateTimeData start = event.start;
            CalendarDateTimeData end = event.end;

            result = new StructuredValue(event.summary, event.description, event.location,
            event.organizer, event.status,
            start == null ? null
            : new CalendarDateTime(start.year, start.month, start.day, start.hours,
              start.minutes, start.seconds, start.utc),
              end == null
                ? null
                : new CalendarDateTime(end.year, end.month, end.day, end.hours,
              end.minutes, end.seconds, end.utc));

          }
          return result;
        }
      default:
        {
          CalendarEventInfo event = ((BarcodeInfo) target).calendarEvent;
          StructuredValue result = null;
          if (event != null) {
            CalendarDateTimeInfo start = event.start;
            CalendarDateTimeInfo end = event.end;

            result = new StructuredValue(event.summary, event.description, event.location,
            event.organizer, event.status,
            start == null ? null
            : new CalendarDateTime(start.year, start.month, start.day, start.hours,
              start.minutes, start.seconds, start.utc),
              end == null
                ? null
                : new CalendarDateTime(end.year, end.month, end.day, end.hours,
              end.minutes, end.seconds, end.utc));

          }
          return result;
        }
    }
  }

  /**
   * Passes the value type through as stored for either shape.
   */
  @Override
  public int getValueType() {
    switch (kind) {
      case 12: {
        return ((BarcodeData) target).valueType;
      }
      default: {
        return ((BarcodeInfo) target).valueType;
      }
    }
  }

  /**
   * Hands the LocationResult stored by the kind 14 constructor to the listener. The cast throws if
   * a different kind of instance is used here.
   */
  @Override
  public void notifyListener(Object listener) {
    ((LocationUpdateCallback) listener).onLocationResult((LocationResult) target);
  }

  /**
   * Kind 12 has no corner points and returns null. Other kinds return the stored array itself.
   */
  @Override
  public Point[] getCornerPoints() {

    switch (kind) {
      case 12:
        {
          return null;
        }
      default:
        {
          return ((BarcodeInfo) target).cornerPoints;
        }
    }
  }

  /**
   * Builds an Email from type, address, subject and body, or returns null when the barcode has no
   * email.
   */
  @Override
  public Email getEmail() {

    switch (kind) {
      case 12:
        {
          EmailData email = ((BarcodeData) target).email;
          Email result = null;
          if (email != null) {
            result = new Email(email.type, email.address, email.subject, email.body);
          }
          return result;
        }
      default:
        {
          EmailInfo email = ((BarcodeInfo) target).email;
          Email result = null;
          if (email != null) {
            result = new Email(email.type, email.address, email.subject, email.body);
          }
          return result;
        }
    }
  }

  /**
   * Copies latitude and longitude into a new GeoPoint, or returns null when there is none.
   */
  @Override
  public GeoPoint getGeoPoint() {
    switch (kind) {
      case 12:
        {
          GeoPointData geoPoint = ((BarcodeData) target).geoPoint;
          return geoPoint != null ? new GeoPoint(geoPoint.lat, geoPoint.lng) : null;
        }
      default:
        {
          GeoPointInfo geoPoint = ((BarcodeInfo) target).geoPoint;
          return geoPoint != null ? new GeoPoint(geoPoint.lat, geoPoint.lng) : null;
        }
    }
  }

  /**
   * This and the three methods below forward to the FloatVectorAnimationSpec that the spring
   * constructor stored.
   */
  @Override
  public AnimationVector getValueFromNanos(
      long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
      AnimationVector initialVelocity) {

    FloatVectorAnimationSpec spec = (FloatVectorAnimationSpec) target;
    return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
  }

  @Override
  public AnimationVector getVelocityFromNanos(
      long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
      AnimationVector initialVelocity) {

    FloatVectorAnimationSpec spec = (FloatVectorAnimationSpec) target;
    return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
  }

  /**
   * The message goes first and the phone number second in the TextValuePair; the result is null
   * when the barcode has no SMS.
   */
  @Override
  public TextValuePair getSms() {
    switch (kind) {
      case 12:
        {
          SmsData sms = ((BarcodeData) target).sms;
          TextValuePair result = null;
          if (sms != null) {
            result = new TextValuePair(sms.message, sms.phoneNumber, false);
          }
          return result;
        }
      default:
        {
          SmsInfo sms = ((BarcodeInfo) target).sms;
          TextValuePair result = null;
          if (sms != null) {
            result = new TextValuePair(sms.message, sms.phoneNumber, false);
          }
          return result;
        }
    }
  }

  @Override
  public AnimationVector getEndVelocity(
      AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {

    FloatVectorAnimationSpec spec = (FloatVectorAnimationSpec) target;
    return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
  }

  @Override
  public long getDurationNanos(
      AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {

    FloatVectorAnimationSpec spec = (FloatVectorAnimationSpec) target;
    return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
  }

  /**
   * WiFi takes the encryption type first, then ssid and password.
   */
  @Override
  public WiFi getWifi() {
    switch (kind) {
      case 12:
        {
          WifiData wifi = ((BarcodeData) target).wifi;
          WiFi result = null;
          if (wifi != null) {
            result = new WiFi(wifi.encryptionType, wifi.ssid, wifi.password);
          }
          return result;
        }
      default:
        {
          WifiNetworkInfo wifi = ((BarcodeInfo) target).wifi;
          WiFi result = null;
          if (wifi != null) {
            result = new WiFi(wifi.encryptionType, wifi.ssid, wifi.password);
          }
          return result;
        }
    }
  }

  /**
   * Builds a contact from the name, organization, title, phones, emails, urls and addresses. Null
   * entries in the phone, email and address arrays are skipped, so phones {p1, null, p2} yield a
   * list of two. A missing array yields an empty list, and a missing name yields a null name
   * value.
   */
  @Override
  public StructuredValue getContactInfo() {
    switch (kind) {
      case 12:
        {
          ContactInfoData contact = ((BarcodeData) target).contactInfo;
          StructuredValue result = null;
          if (contact != null) {
            PersonNameData name = contact.name;
            StructuredValue personName = null;
            if (name != null) {
              personName = new StructuredValue(name.formattedName, name.pronunciation,
                  name.prefix, name.first, name.middle, name.last, name.suffix);
            }

            PhoneData[] array = contact.phones;
            ArrayList<Phone> arrayList = new ArrayList<>();
            if (array != null) {
              for (int i = 0; i < array.length; i++) {
                PhoneData phone = array[i];
                if (phone != null) {
                  arrayList.add(new Phone(phone.type, phone.number));
                }
              }
            }

            EmailData[] array2 = contact.emails;
            ArrayList<Email> arrayList2 = new ArrayList<>();
            if (array2 != null) {
              for (int j = 0; j < array2.length; j++) {
                EmailData email = array2[j];
                if (email != null) {
                  arrayList2.add(
                      new Email(email.type, email.address, email.subject, email.body));
                }
              }
            }

            String[] urls = contact.urls;
            List<String> list;
            if (urls != null) {
              // Arrays.asList gives a fixed-size list backed by the stored array, unlike the
              // mutable empty list used when urls is null.
              list = Arrays.asList(urls);
            } else {
              list = new ArrayList<String>();
            }

            AddressData[] addressArray = contact.addresses;
            ArrayList<Address> arrayList3 = new ArrayList<>();
            if (addressArray != null) {
              for (int k = 0; k < addressArray.length; k++) {
                AddressData address = addressArray[k];
                if (address != null) {
                  arrayList3.add(new Address(address.type, address.addressLines));
                }
              }
            }

            result = new StructuredValue(personName, contact.organization, contact.title,
                arrayList, arrayList2, list, arrayList3);
          }
          return result;
        }
      default:
        {
          ContactDetailsInfo contact = ((BarcodeInfo) target).contactInfo;
          StructuredValue result = null;
          if (contact != null) {
            PersonNameInfo name = contact.name;
            StructuredValue personName = null;
            if (name != null) {
              personName = new StructuredValue(name.formattedName, name.pronunciation,
                  name.prefix, name.first, name.middle, name.last, name.suffix);
            }

            PhoneInfo[] array = contact.phones;
            ArrayList<Phone> arrayList = new ArrayList<>();
            if (array != null) {
              for (int i = 0; i < array.length; i++) {
                PhoneInfo phone = array[i];
                if (phone != null) {
                  arrayList.add(new Phone(phone.type, phone.number));
                }
              }
            }

            EmailInfo[] array2 = contact.emails;
            ArrayList<Email> arrayList2 = new ArrayList<>();
            if (array2 != null) {
              for (int j = 0; j < array2.length; j++) {
                EmailInfo email = array2[j];
                if (email != null) {
                  arrayList2.add(
                      new Email(email.type, email.address, email.subject, email.body));
                }
              }
            }

            String[] urls = contact.urls;
            List<String> list;
            if (urls != null) {
              list = Arrays.asList(urls);
            } else {
              list = new ArrayList<String>();
            }

            AddressInfo[] addressArray = contact.addresses;
            ArrayList<Address> arrayList3 = new ArrayList<>();
            if (addressArray != null) {
              for (int k = 0; k < addressArray.length; k++) {
                AddressInfo address = addressArray[k];
                if (address != null) {
                  arrayList3.add(new Address(address.type, address.addressLines));
                }
              }
            }

            result = new StructuredValue(personName, contact.organization, contact.title,
                arrayList, arrayList2, list, arrayList3);
          }
          return result;
        }
    }
  }

  /**
   * Listener notification failures are ignored.
   */
  @Override
  public void onNotifyListenerFailed() {

  }

  /**
   * The general constructor; the caller must pair kind with a target of the type that the methods
   * for that kind cast to.
   */
  public ViewAdapterProxy(Object target, byte kind) {
   this.kind = kind;
   this.target = target;
  }

  /**
   * A damping ratio of 1, a stiffness of 1500 and no threshold reuse the shared default. A
   * threshold selects ThresholdSpringAnimations, and anything else gets a new DelegateProxy. The
   * chosen animations are wrapped in a FloatVectorAnimationSpec for the forwarding methods.
   */
  public ViewAdapterProxy(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
    kind = 8;
    int stableFlags = SpringSpecs.stableFlags;
    // the default spring without a threshold reuses a shared instance
    FloatAnimations animations =
        visibilityThreshold == null && dampingRatio == 1.0F && stiffness == 1500.0F
            ? SpringAnimationDefaults.DEFAULT
            : visibilityThreshold != null
                ? new ThresholdSpringAnimations(dampingRatio, stiffness, visibilityThreshold)
                : new DelegateProxy(dampingRatio, stiffness);
    target = new FloatVectorAnimationSpec(animations);
  }

  /**
   * Stores only the result, which notifyListener later hands to its listener.
   */
  public ViewAdapterProxy(LocationUpdateSource source, LocationResult result) {
    kind = 14;
    target = result;
  }

  /**
   * Uses Api31DelegateImpl on SDK 31 and later. install runs inside the constructor, so creating
   * the instance has that side effect immediately.
   */
  public ViewAdapterProxy(Activity activity) {
    kind = 4;
    DelegateImpl impl;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      impl = new Api31DelegateImpl(activity);
    } else {
      impl = new DelegateImpl(activity);
    }
    impl.install();
    target = impl;
  }

  /**
   * target stays null, so any method that dereferences it throws NullPointerException until it is
   * assigned.
   */
  public ViewAdapterProxy(byte kind) {
    this.kind = kind;
  }

  /**
   * Maps cmd 1, 2, 4 and 8 to the layout manager's added, removed, updated and moved callbacks.
   * Any other cmd value is ignored.
   */
  public void dispatchUpdate(UpdateOp update) {

    RecyclerView thisRecyclerView = (RecyclerView) target;

    switch (update.cmd) {
      case 1:
        {
          thisRecyclerView.mLayout.onItemsAdded(update.positionStart, update.itemCount);

          break;
        }
      case 2:
        {
          thisRecyclerView.mLayout.onItemsRemoved(update.positionStart, update.itemCount);

          break;
        }
      case 4:
        {
          thisRecyclerView.mLayout.onItemsUpdated(update.positionStart, update.itemCount);

          break;
        }
      case 8:
        {

          thisRecyclerView.mLayout.onItemsMoved(update.positionStart, update.itemCount);

          break;
        }
    }

  }

  /**
   * Scans attached holders that are not removed. A match whose view is not hidden is returned at
   * once, while a hidden match is remembered and the scan goes on. The final check returns null
   * when the remembered holder is hidden, so only a visible holder is ever returned.
   */
  public ViewHolder findViewHolderForPosition(int position) {

    RecyclerView thisRecyclerView = (RecyclerView) target;

    int childCount = thisRecyclerView.mChildHelper.getUnfilteredChildCount();
    ViewHolder match = null;
    for (int i = 0; i < childCount; i++) {
      ViewHolder viewHolder =
          RecyclerView.getChildViewHolderInt(thisRecyclerView.mChildHelper.getUnfilteredChildAt(i));
      if (viewHolder == null) {
        continue;
      }
      if (viewHolder.isRemoved()) {
        continue;
      }
      if (viewHolder.mPosition == position) {
        // a visible match wins; a hidden one is only remembered
        if (!thisRecyclerView.mChildHelper.mHiddenViews.contains(viewHolder.itemView)) {
          match = viewHolder;
          break;
        }

        match = viewHolder;
      }
    }

    if (match == null) {
      return null;
    }

    if (thisRecyclerView.mChildHelper.mHiddenViews.contains(match.itemView)) {
      return null;
    }
    return match;
  }

  /**
   * The removed range is [positionStart, positionStart + itemCount). For example, start 4 with
   * count 3 covers 4, 5 and 6. Attached holders in the range get flags 2 and 1024 and dirty insets
   * but keep their positions. Cached holders in the range get flag 2 and are recycled.
   */
  public void offsetPositionsForRemove(int positionStart, int itemCount) {

    RecyclerView thisRecyclerView = (RecyclerView) target;

    int childCount = thisRecyclerView.mChildHelper.getUnfilteredChildCount();
    final int positionEnd = positionStart + itemCount;
    for (int i = 0; i < childCount; i++) {
      View view = thisRecyclerView.mChildHelper.getUnfilteredChildAt(i);
      ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
      ViewHolder holder = viewHolder;
      if (viewHolder == null) {
        continue;
      }
      ViewHolder pp = holder;
      if (pp.shouldIgnore()) {
        continue;
      }
      // Holders before or after the range are left untouched here; this method does not shift
      // positions.
      if (pp.mPosition >= positionStart && pp.mPosition < positionEnd) {

        holder.addFlags(2);
        holder.addFlags(1024);

        ((LayoutParams) view.getLayoutParams()).mInsetsDirty = true;
        continue;
      }
    }

    Recycler recycler = thisRecyclerView.mRecycler;
    ArrayList<ViewHolder> cachedViews = recycler.mCachedViews;
    // Walking from the end leaves the indices still to be visited unaffected if
    // recycleCachedViewAt removes entry i.
    for (int i = cachedViews.size() - 1; i >= 0; i--) {
      ViewHolder viewHolder = cachedViews.get(i);
      ViewHolder holder = viewHolder;
      if (viewHolder == null) {
        continue;
      }
      ViewHolder lp = holder;
      if (lp.mPosition < positionStart || lp.mPosition >= positionEnd) {

        continue;
      }

      holder.addFlags(2);
      recycler.recycleCachedViewAt(i);
    }
    // Unlike add and move, this sets the items-changed flag and does not request a layout.
    thisRecyclerView.mItemsChanged = true;
  }

  // rethrows checked exceptions from the binder calls without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged without
    // being declared.
    throw (T) thrown;
  }
}
