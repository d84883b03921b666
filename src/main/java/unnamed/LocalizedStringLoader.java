/*
 * Builds a key-to-text map from an XML resource on the classpath whose name is the default locale,
 * falling back to a resource named default. load picks the locale, and loadLocale opens the stream
 * and sets up a pull parser. parseResources then walks the root resources element, collecting
 * string children under their name attribute and using skipElement to jump over any other element
 * and its subtree. The stream is closed in a finally block, so it is closed even when parsing
 * throws.
 */
package unnamed;

import android.util.Xml;

import com.adclient.android.sdk.util.AdClientLog;
import com.adclient.android.sdk.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocalizedStringLoader {
    public static final String TAG = LocalizedStringLoader.class.getSimpleName();
    /**
     * A null namespace makes require and getAttributeValue match plain names, which fits the
     * parser because namespace processing is turned off.
     */
    private static final String XML_NAMESPACE = null;

    /**
     * Loads the strings for the default locale of the device.
     */
    public Map<String, String> load() throws IOException, XmlPullParserException {
        // Locale.toString gives a form such as "en_US", so the lookup is for "en_US.xml", resolved
        // relative to this class's package.
        return loadLocale(currentLocale());
    }

    private Map<String, String> loadLocale(String locale) throws XmlPullParserException, IOException {
        InputStream localeStream = openLocaleStream(locale);
        // The stream is null here only when both the locale lookup and the default lookup have
        // failed.
        if (localeStream == null) {
            throw new IOException("No resource for locale");
        }

        Map<String, String> localization;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(localeStream, "utf-8");
            // nextTag skips the prolog and whitespace and stops on the root start tag, which
            // parseResources then requires to be resources.
            parser.nextTag();
            localization = parseResources(parser);
        } finally {
            if (localeStream != null) {
                localeStream.close();
            }
        }

        return localization;
    }

    private String currentLocale() {
        return Locale.getDefault().toString();
    }

    private InputStream openLocaleStream(String filePath) {
        InputStream localeStream = null;
        try {
            // Any Throwable raised during this lookup is logged and the default resource is tried
            // instead. If that also throws, the method returns null.
            localeStream =
                    Util.checkNotNull(getClass().getResourceAsStream(filePath + ".xml"), "Cannot find resource %s", filePath);
        } catch (Throwable error) {
            try {
                AdClientLog.w(getClass().getSimpleName(), error.getMessage(), error);
                localeStream = Util
                        .checkNotNull(getClass().getResourceAsStream("default" + ".xml"), "Cannot find resource %s", "default");
            } catch (Throwable defaultError) {
                AdClientLog.w(getClass().getSimpleName(), defaultError.getMessage(), defaultError);
                localeStream = null;
            }
        }
        return localeStream;
    }

    /**
     * Reads a flat list of string elements; other elements are skipped.
     */
    private Map<String, String> parseResources(XmlPullParser parser) throws IOException, XmlPullParserException {
        Map<String, String> localization = new HashMap<String, String>();
        parser.require(XmlPullParser.START_TAG, XML_NAMESPACE, "resources");
        // The loop stops at the first END_TAG at this level, which is the closing resources tag.
        // This works because readText and skipElement each consume their child's own end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name.equals("string")) {
                // A repeated name overwrites the earlier value. A string with no name attribute is
                // stored under a null key, which HashMap accepts.
                String key = parser.getAttributeValue(XML_NAMESPACE, "name");
                String value = readText(parser);
                localization.put(key, value);
            } else {
                skipElement(parser);
            }
        }
        return localization;
    }

    /**
     * For an empty element such as <string name="x"/>, next() consumes the end tag and "" is
     * returned. Otherwise the text is read and nextTag must land on the end tag, so a nested
     * element inside the string throws XmlPullParserException.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth starts at 1 for the current start tag. For <a><b/></a>: the start of b makes 2,
        // the end of b makes 1, and the end of a makes 0, which leaves the parser on a's end tag.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
