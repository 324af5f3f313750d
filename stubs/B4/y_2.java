package B4;

import com.google.api.client.json.JsonFactory;

/** Obfuscated alias of the HTTP client's JSON factory type. */
public abstract class y_2 extends JsonFactory {
}
