package format;

import com.google.api.client.util.GenericData;

/** Stand-in for the data object a JSON request body carries (the service's own type is not served here): its entries are written as JSON. */
public class TimeFormatter extends GenericData {
}
