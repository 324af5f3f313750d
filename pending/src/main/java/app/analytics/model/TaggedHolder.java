/*
 * A multi-role holder whose `type`, fixed by the constructor, decides how the loosely typed
 * `primary`, `secondary` and `level` fields are read. As a logger it keeps a tag, a bracketed
 * prefix and the lowest enabled log level. As a colour it keeps a shader or colour state list
 * inflated from XML. As a seeker it scans peeked input for timestamps or frame headers, as a
 * lookup it keeps a sparse array with a cached index, and as a splitter it keeps a strategy fed to
 * an iterator. Each method casts the fields to the types one constructor stores, so calling it on
 * an instance from another constructor can throw ClassCastException.
 */
package app.analytics.model;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import com.google.android.ump.ConsentInformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TaggedHolder implements extractor.TimestampSeeker {
    // Selects which role this instance plays.
    public final int type;
    /**
     * What these hold depends on which constructor ran; level serves as a log threshold, a cached
     * array index, a sync code or a flag selector.
     */
    public Object primary;
    public Object secondary;
    public int level;

    /**
     * Sets only the role; primary, secondary and level keep their defaults of null and zero.
     */
    public TaggedHolder(int r){
        type = r;
    }
    public TaggedHolder(String s,int l) {
        type = 0;
        primary = s;
        level = l;
    }
    public TaggedHolder(model.Descriptor o, int r, String l){
        type = 1;
        secondary = o;
        level = r;
        primary = l;
    }

    public TaggedHolder(provider.Provider m) {
        type = 2;
        secondary = settings.Settings.DEFAULT;
        primary = m;
        level = 1;
    }
    public TaggedHolder(text.SplitStrategy strategy) {
        type = 3;
        secondary = strategy;
        primary = matcher.Matchers.DEFAULT;
        level = Integer.MAX_VALUE;
    }
    public TaggedHolder(Shader s, ColorStateList c, int i) {
        type = 4;
        primary = s;
        secondary = c;
        level = i;
    }
    /**
     * The cached index starts at -1 so the first findValueAtOrBefore call resets it to 0.
     */
    public TaggedHolder(tracking.Tracker c){
        type = 5;
        primary = new SparseArray();
        secondary = c;
        level = -1;
    }
    public TaggedHolder(loading.LoadHandler h) {
        type = 6;
        secondary = throttle.Throttler.create(150, new callbacks.IndexedCallback(12, this));
        primary = h;
    }
    public TaggedHolder(session.SessionData d, output.OutputTarget e, int i, long j) {
        type = 7;
        secondary = d;
        primary = e;
        level = i;
    }
    /**
     * findPosition matches each pair of peeked bytes against the code given here, and the new
     * holder receives the sample number of a valid frame header.
     */
    public TaggedHolder(extractor.StreamInfo u, int i) {
        type = 8;
        primary = u;
        level = i;
        secondary = new extractor.SampleNumberHolder(0);
    }
    /**
     * Builds the message prefix from the strings, e.g. {"a","b"} gives "[a,b] " and an empty array
     * gives an empty prefix, then checks the tag length and caches the lowest enabled level.
     */
    public TaggedHolder(String s, String[] strings) {
        type = 9;
        int l = strings.length;
        String cat = "";
        if(l != 0){
            StringBuilder a = new StringBuilder();
            a.append('[');
            for (int i3 = 0; i3 < strings.length; i3++) {
                String str2 = strings[i3];
                // A length above 1 means an element already follows the opening bracket, so a
                // comma goes before every element but the first.
                if (a.length() > 1) {
                    a.append(",");
                }
                a.append(str2);
            }
            a.append("] ");
            cat = a.toString();
        }
        secondary = cat;
        primary = s;
        int k = s.length();
        int k2 = 23;
        Object[] objArr = {s, Integer.valueOf(k2)};
        // Tags over 23 characters are rejected; the check runs after the fields are set but before
        // the level is computed.
        if (k > k2) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
        // lowest log level that is enabled for this tag
        int i2 = 2;
        // Probes Log.VERBOSE (2) through Log.ASSERT (7); if none is loggable the loop exits with
        // 8, so debug() never logs for this tag.
        while (true) {
            if (i2 > 7) {
                break;
            }
            if (Log.isLoggable((String) primary, i2)) {
                break;
            }
            i2++;
        }
        level = i2;
    }
    public TaggedHolder(int status, ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus, consent.ConsentListener listener) {
        type = 11;
        level = status;
        primary = requirementStatus;
        secondary = listener;
    }
    /**
     * Owns a fresh byte buffer that seek() fills with peeked data and reset() empties; flags is
     * passed through level to the PCR reader.
     */
    public TaggedHolder(int flags, mediautil.TimestampAdjuster j){
        type = 12;
        level = flags;
        primary = j;
        secondary = new mediautil.ParsableByteArray();
    }
    public TaggedHolder(int flags,String str,int suppressionReason,ArrayList list,byte[] bArr){
        type = 13;
        level = suppressionReason;
        primary = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        secondary = bArr;
    }

    /**
     * A <selector> root becomes a holder with no shader, the colour list and its default colour in
     * level, while a <gradient> root becomes a holder with a shader and no colour list. Any other
     * root tag, or a file with no start tag, throws XmlPullParserException.
     */
    public static TaggedHolder createFromXml(int resId, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(resId);
        AttributeSet set = Xml.asAttributeSet(xml);
        int next;
        // Skips prolog events until the root element or the end of the document.
        do {
            next = xml.next();
        } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorList = compat.ColorStateListInflater.inflate(resources, xml, set, theme);
            return new TaggedHolder(null, colorList, colorList.getDefaultColor());
        }
        String gradientName = xml.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }
        TypedArray array = compat.TypedArrays.obtainAttributes(resources, theme, set, styles.Styleables.GRADIENT_COLOR);
        // Each attribute is read only when it is present in the XML; an absent one defaults to 0.
        float startX = !compat.TypedArrays.hasAttribute(xml, "startX") ? 0.0F : array.getFloat(8, 0.0F);
        float startY = !compat.TypedArrays.hasAttribute(xml, "startY") ? 0.0F : array.getFloat(9, 0.0F);
        float endX = !compat.TypedArrays.hasAttribute(xml, "endX") ? 0.0F : array.getFloat(10, 0.0F);
        float endY = !compat.TypedArrays.hasAttribute(xml, "endY") ? 0.0F : array.getFloat(11, 0.0F);
        float centerX = !compat.TypedArrays.hasAttribute(xml, "centerX") ? 0.0F : array.getFloat(3, 0.0F);
        float centerY = !compat.TypedArrays.hasAttribute(xml, "centerY") ? 0.0F : array.getFloat(4, 0.0F);
        int gradientType = !compat.TypedArrays.hasAttribute(xml, "type") ? 0 : array.getInt(2, 0);
        int startColor = !compat.TypedArrays.hasAttribute(xml, "startColor") ? 0 : array.getColor(0, 0);
        boolean hasCenterColor = compat.TypedArrays.hasAttribute(xml, "centerColor");
        int centerColor = !compat.TypedArrays.hasAttribute(xml, "centerColor") ? 0 : array.getColor(7, 0);
        int endColor = !compat.TypedArrays.hasAttribute(xml, "endColor") ? 0 : array.getColor(1, 0);
        int tileMode = !compat.TypedArrays.hasAttribute(xml, "tileMode") ? 0 : array.getInt(6, 0);
        float gradientRadius = !compat.TypedArrays.hasAttribute(xml, "gradientRadius") ? 0.0F : array.getFloat(5, 0.0F);
        // Recycled only after every gradient attribute has been read, since a recycled TypedArray
        // must not be used again.
        array.recycle();

        // read the <item> children of the gradient
        int innerDepth = xml.getDepth() + 1;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        while (true) {
            int event = xml.next();
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = xml.getDepth();
            if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                break;
            }
            // Only direct <item> children count; deeper elements are passed over.
            if (event == XmlPullParser.START_TAG && depth <= innerDepth && xml.getName().equals("item")) {
                TypedArray itemArray = compat.TypedArrays.obtainAttributes(resources, theme, set, styles.Styleables.GRADIENT_COLOR_ITEM);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // A partial item aborts inflation, and the parser position goes into the message.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(xml.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        support.ColorStops stops;
        // Explicit items take precedence; only when there are none do the start, center and end
        // colours form the stops, and the center colour is used only if it was declared.
        if (colors.size() > 0) {
            stops = new support.ColorStops(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor) {
                stops = new support.ColorStops(startColor, centerColor, endColor);
            } else {
                stops = new support.ColorStops(startColor, endColor);
            }
        }
        Shader shader;
        // Type 1 builds a radial gradient, 2 a sweep gradient and any other value a linear one.
        // Tile mode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP, and the sweep
        // gradient takes no tile mode.
        if (gradientType != 1) {
            if (gradientType != 2) {
                Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                        : Shader.TileMode.REPEAT;
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets, mode);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
            }
        } else {
            // A radius of 0 or less is rejected, and that includes the default of 0 when the
            // attribute is absent.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                    : Shader.TileMode.REPEAT;
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets, mode);
        }
        return new TaggedHolder(shader, null, 0);
    }

    private final void doNothing() {}

    @Override
    public extractor.SearchResult seek(extractor.ExtractorInput input, long targetPositionUs) {
        switch (type){
            // Every type except 8 lands here: it peeks at most 112800 bytes, fewer near the end of
            // input, and walks them packet by packet, each spanning 188 bytes from a 0x47 byte.
            // Example with target 1,000,000: a time of 850,000 is more than 100,000 short, so it
            // is remembered, and a later 960,000 is within 100,000, so that packet's offset is
            // returned at once.
            default:
                long startPosition = input.position;
                int bytesToRead = (int) Math.min(112800L, input.length - startPosition);

                mediautil.ParsableByteArray k = (mediautil.ParsableByteArray) this.secondary;
                k.reset(bytesToRead);
                input.peekFully(k.data, 0, bytesToRead, false);
                int limit = k.limit;
                // -9223372036854775807 (Long.MIN_VALUE + 1) marks "no time", both as readPcr's
                // failure value and as timeUs before any packet has been timed.
                long j3 = -9223372036854775807L;
                long timeUs = -9223372036854775807L;
                long positionAtTargetTimeUs = -1;
                long positionAtFirstTimeUs = -1;
                while (true) {
                    // Fewer than 188 remaining bytes cannot hold a full packet, so the scan ends.
                    if (k.bytesLeft() < 188) {
                        break;
                    }
                    byte[] bArr = k.data;
                    int i2 = k.position;
                    // skip to the next packet sync byte (0x47)
                    while (i2 < limit && bArr[i2] != 71) {
                        i2++;
                    }
                    int i3 = i2 + 188;
                    if (i3 > limit) {
                        break;
                    }
                    long pcr = support.TsPackets.readPcr(k, i2, this.level);
                    if (pcr != -9223372036854775807L) {
                        long j4 = ((mediautil.TimestampAdjuster) this.primary).adjustTimestamp(pcr);
                        // If nothing was timed yet, the whole window lies past the target, so code
                        // -1 carries this first time with the window start. Otherwise code 0
                        // points at the last packet timed at or before the target.
                        if (j4 > targetPositionUs) {
                            if (timeUs == j3) {
                                return new extractor.SearchResult(-1, j4, startPosition);
                            }
                            return new extractor.SearchResult(0, -9223372036854775807L, startPosition + positionAtTargetTimeUs);
                        }
                        if (100000 + j4 > targetPositionUs) {
                            return new extractor.SearchResult(0, -9223372036854775807L, startPosition + i2);
                        }
                        positionAtTargetTimeUs = i2;
                        timeUs = j4;
                    }
                    // positionAtFirstTimeUs ends up as the offset just after the last full packet
                    // scanned.
                    k.setPosition(i3);
                    positionAtFirstTimeUs = i3;
                }
                // Every timed packet was more than 100,000 before the target, so code -2 reports
                // the last time and the offset where scanning stopped; with no timed packet there
                // is no result.
                if (timeUs != -9223372036854775807L) {
                    return new extractor.SearchResult(-2, timeUs, startPosition + positionAtFirstTimeUs);
                } else {
                    return extractor.SearchResult.NO_RESULT;
                }
            case 8:
                // Finds the first valid frame header from the peek position (sample g at j5),
                // skips at least max(6, minFrameSize) bytes and finds the next one (f2 at j6). The
                // target is compared directly with these sample numbers: a target between them
                // gives code 0 at the first frame, one at or beyond the second gives -2 at the
                // second, and any other gives -1 with the input position.
                long startPosition_ = input.position;
                long g = this.findPosition(input);
                long j5 = input.getPeekPosition();
                input.advancePeekPosition(Math.max(6, ((extractor.StreamInfo) this.primary).minFrameSize), false);
                long f2 = this.findPosition(input);
                long j6 = input.getPeekPosition();
                return (g <= targetPositionUs && f2 > targetPositionUs) ? new extractor.SearchResult(0, -9223372036854775807L, j5) : f2 <= targetPositionUs ? new extractor.SearchResult(-2, f2, j6) : new extractor.SearchResult(-1, g, startPosition_);
        }
    }
    @Override
    public void reset() {
        switch (type) {
            default:
                // getClass() throws NullPointerException if no buffer was set; the shared empty
                // array then leaves the buffer with no data. Type 8 keeps no buffered state to
                // clear.
                mediautil.ParsableByteArray k = (mediautil.ParsableByteArray) this.secondary;
                k.getClass();
                byte[] bArr = mediautil.ByteArrays.EMPTY;
                k.replaceData(bArr.length, bArr);
                break;

            case 8:
                break;
        }
    }
    /**
     * Advances the peek position one byte at a time until a frame header validates, leaving the
     * peek position at that header and returning the sample number written into the holder. If
     * fewer than 6 bytes remain before a header is found, it moves the peek position to the end
     * and returns the stream's total sample count.
     */
    public long findPosition(extractor.ExtractorInput input) {
        long streamLength;
        extractor.SampleNumberHolder s2;
        extractor.StreamInfo info;
        while (true) {
            streamLength = input.length;
            s2 = (extractor.SampleNumberHolder) this.secondary;
            info = (extractor.StreamInfo) this.primary;
            if(input.getPeekPosition() >= streamLength - 6 ) break;
            long l0 = input.getPeekPosition();
            byte[] syncFrame = new byte[2];
            input.peekFully(syncFrame, 0, 2, false);
            // Big-endian 16-bit value, e.g. bytes 0x12 and 0x34 give 0x1234, compared with the
            // code held in level.
            int syncCode = ((syncFrame[0] & 255) << 8) | (syncFrame[1] & 255);
            boolean found;
            if (syncCode == this.level) {
                mediautil.ParsableByteArray kVar = new mediautil.ParsableByteArray(16);
                System.arraycopy(syncFrame, 0, kVar.data, 0, 2);
                int i2 = 0;
                // Peeks up to 14 more bytes to fill the 16-byte header buffer; a -1 read at end of
                // input stops early, and the limit records how many bytes arrived.
                while (true) {
                    if (i2 >= 14) {
                        break;
                    }
                    int i3 = input.peek(kVar.data, 2 + i2, 14 - i2);
                    if (i3 == -1) {
                        break;
                    }
                    i2 += i3;
                }
                kVar.setLimit(i2);
                // Resets peeking to input.position and advances back to l0, undoing the peeks
                // above so the candidate offset is where the next step starts from.
                input.peekBufferPosition = 0;
                input.advancePeekPosition((int) (l0 - input.position), false);
                found = extractor.FrameReader.checkAndReadFrameHeader(kVar, info, this.level, s2);
            } else {
                input.peekBufferPosition = 0;
                input.advancePeekPosition((int) (l0 - input.position), false);
                found = false;
            }
            if (found) {
                break;
            }
            // No header at this offset, so the next byte is tried.
            input.advancePeekPosition(1, false);
        }
        if(input.getPeekPosition() >= streamLength - 6){
            input.advancePeekPosition((int) (streamLength - input.getPeekPosition()), false);
            return info.totalSamples;
        }
        return s2.sampleNumber;
    }

    /**
     * Formats with Locale.US only when arguments are passed, so a message with a literal % and no
     * arguments is kept as is. The logger prefix is then prepended, e.g. "[a,b] " + "done".
     */
    public String format(String str, Object... objArr) {
        if (objArr.length > 0) {
            str = String.format(Locale.US, str, objArr);
        }
        return ((String) this.secondary).concat(str);
    }

    public void debug(String str, Object... objArr) {
        // level holds the lowest enabled level, so debug logs only when DEBUG (3) or VERBOSE (2)
        // is enabled for the tag; warn does not check level.
        if (this.level <= 3) {
            Log.d((String) this.primary, format(str, objArr));
        }
    }
    public void warn(String str, Object... objArr) {
        Log.w((String) this.primary, format(str, objArr));
    }

    /**
     * Returns the value whose key is the largest one not above value, or the first entry when
     * value is below every key. It starts from the index cached in level, so nearby lookups move
     * only a few steps. Example with keys 0, 10, 20 and a cached index of 2: value 12 steps down
     * to index 1 since 12 < 20, does not step back up since 12 < 20, and returns the value for key
     * 10.
     */
    public Object findValueAtOrBefore(int value){
        SparseArray sparseArray = (SparseArray)this.primary;
        if (this.level == -1) {
            this.level = 0;
        }
        int i2 = this.level;
        while (i2 > 0 && value < sparseArray.keyAt(i2)) {
            i2--;
            this.level = i2;
        }
        while (i2 < sparseArray.size() - 1 && value >= sparseArray.keyAt(i2 + 1)) {
            i2++;
            this.level = i2;
        }
        return sparseArray.valueAt(this.level);
    }

    /**
     * Level 2 gives 2048, level 3 gives 512 and any other level gives 0.
     */
    public int getFlagsForType() {
        int i = this.level;
        int i2 = 2048;
        if (i != 2) {
            i2 = 512;
            if (i != 3) {
                return 0;
            }
        }
        return i2;
    }

    /**
     * True only for a colour-list holder (no shader) whose list changes with state; a gradient
     * holder always gives false.
     */
    public boolean hasStatefulColor() {
        if (this.primary == null) {
            ColorStateList colors = (ColorStateList) this.secondary;
            if (colors != null && colors.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * getClass() rejects a null input with NullPointerException. The method then drains the
     * iterator built from the split strategy, this holder and the input into an unmodifiable list.
     */
    public List split(CharSequence charSequence) {
        charSequence.getClass();

        com.google.common.base.b_2 e = new com.google.common.base.b_2(
            (text.SplitStrategy) this.secondary,
            this,
            charSequence
        );
        ArrayList arrayList = new ArrayList();
        while (e.hasNext()) {
            arrayList.add((String) e.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
