/*
 * Reads form text one character at a time and splits it into name and value pairs at '&' and at
 * the first '=' of each pair, optionally decoding both through E5.a_2.a. Each named pair is
 * matched against the fields of g_2 by exact name. A matching field receives the value through one
 * of three paths, and an unmatched name is collected into a per-name list when g_2 is a Map.
 * formWriter.G runs once, when input ends.
 */
package form;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import form.g_2;
import form.k;

/**
 * Parses URL encoded form data into a target object.
 */
public abstract class UrlEncodedFormParser {

    /**
     * Content type of URL encoded form data with a UTF-8 charset parameter.
     */
    public static final String contentType;
    static {
        k builder = new k("application/x-www-form-urlencoded");
        Charset charset = StandardCharsets.UTF_8;
        builder.c("charset", charset == null ? null : charset.name());
        contentType = builder.a();
    }

    /**
     * Parses URL encoded form data and writes each parameter either into the matching field of the
     * target or, for names without a field, into the target's map as a list of values.
     *
     * @param  input    A reader over the URL encoded form data.
     * @param  target   The object where the parsed data is stored.
     * @param  decode   Whether names and values are URL decoded.
     */
    public static void parseForm(StringReader input, g_2 target, boolean decode) {
        try {
            int next;

            Type baseType = g_2.class;
            // Field lookup is case-sensitive and uses the declared class g_2, not the runtime
            // class of target.
            com.google.api.client.util.ClassInfo fields = com.google.api.client.util.ClassInfo.of(g_2.class, false);
            List<Type> typeContext = Arrays.asList(baseType);
            // Both values are decided from g_2 itself, so for a given g_2 they are either set on
            // every call or null on every call.
            D5.p_2 listAdder = D5.p_2.class.isAssignableFrom(g_2.class) ? (D5.p_2) target : null;
            Map targetMap = Map.class.isAssignableFrom(g_2.class) ? (Map) target : null;

            J7.a_2 formWriter = new J7.a_2(target);

            boolean readingName = true;
            StringWriter nameWriter = new StringWriter();
            StringWriter valueWriter = new StringWriter();
            String name;
            while (true) {
                next = input.read();
                // Only the first '=' of a pair switches to the value; later ones are kept, so
                // x=1=2 yields name x and value 1=2.
                if(next == '=') {
                    if(readingName) {
                        readingName = false;
                    }else{
                        valueWriter.write(next);
                    }
                }else if(next == '&' || next == -1) {
                    //End of parameter
                    // Note that empty names are ignored.
                    name = decode? E5.a_2.a(nameWriter.toString()) : nameWriter.toString();
                    // An empty value is still stored: for a=&b, both a and b get an empty string.
                    if(name.length() != 0) {
                        String value = decode? E5.a_2.a(valueWriter.toString()): valueWriter.toString();
                        com.google.api.client.util.FieldInfo fieldInfo = fields.getFieldInfo(name);
                        D5.m_2 binding = fieldInfo == null ? null : new D5.m_2(fieldInfo);
                        if(binding != null) {
                            Field field = binding.b;
                            Type fieldType = D5.i_2.j(typeContext, field.getGenericType());
                            // When M5.a_2.A accepts the field type, the value is not set on the
                            // field here. It goes to formWriter together with the field and a
                            // class resolved through M5.a_2.s and M5.a_2.w.
                            if(M5.a_2.A(fieldType)) {
                                Class componentType = M5.a_2.w(typeContext, M5.a_2.s(fieldType));
                                Type componentTypeContext = D5.i_2.j(typeContext, componentType);
                                formWriter.E(
                                    field,
                                    componentType,
                                    D5.i_2.i(componentTypeContext, value)
                                );
                            } else {
                                Class rawFieldType = M5.a_2.w(typeContext, fieldType);
                                if (M5.a_2.B(rawFieldType, Iterable.class)) {
                                    Collection collection = (Collection) D5.m_2.a(field, target);
                                    // The collection is created and stored on first use only, so
                                    // repeated names append to it: ids=1&ids=2 adds two elements.
                                    if (collection == null) {
                                        collection = (Collection) D5.i_2.f(fieldType);
                                        binding.e(target, collection);
                                    }
                                    Type componentType = null;
                                    if (fieldType != Object.class) {
                                        componentType = M5.a_2.r(fieldType, Iterable.class, 0);
                                    }
                                    Type contextType = D5.i_2.j(typeContext, componentType);
                                    collection.add(D5.i_2.i(contextType, value));
                                } else {
                                    // A repeated name calls binding.e again, so for n=1&n=2 the
                                    // value from 2 is applied last.
                                    binding.e(target, D5.i_2.i(D5.i_2.j(typeContext, fieldType), value));
                                }
                            }
                        }else if(targetMap != null){
                            // Unmatched names collect every occurrence in order; for a=1&a=2 the
                            // list for a receives 1 and then 2.
                            ArrayList targetValues = (ArrayList) targetMap.get(name);
                            boolean newEntry = targetValues == null;
                            if(newEntry) {
                                targetValues = new ArrayList<>();
                                // A new list is registered through listAdder.b when target
                                // supports it, and is otherwise put into the map directly, before
                                // its first value is added.
                                if(listAdder != null) {
                                    listAdder.b(targetValues, name);
                                } else {
                                    targetMap.put(name, targetValues);
                                }
                            }
                            targetValues.add(value);
                        }
                    }
                    nameWriter = new StringWriter();
                    valueWriter = new StringWriter();
                    //Flush if end of content
                    if(next == -1) {
                        // Reached only at end of input, after the last pair has been handled, so
                        // every formWriter.E call comes before G. Empty input also ends here,
                        // after one empty name is ignored.
                        formWriter.G();
                        break;
                    }
                    readingName = true;
                }else{
                    if(readingName)
                        nameWriter.write(next);
                    else
                        valueWriter.write(next);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the reader without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // caller sees a RuntimeException return type and needs no throws clause.
        throw (T) thrown;
    }
}
