/*
 * Converts JSON text to objects and back with one lazily built Gson shared by all methods of an
 * instance. The three reading methods share one flow. They parse, turn anything thrown into a
 * Kotlin Result failure, and log the input and error through the crash logger from
 * ComponentProvider. They then return the parsed value, or the caller's fallback when parsing
 * failed or produced null. toJson writes through a Gson JsonWriter into a StringWriter.
 */
package i.am.com.affirmation.domain.data.mapper;

import com.google.gson.JsonIOException;

import i.am.com.affirmation.domain.component.ComponentProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import kotlin.Result;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import logging.ErrorLogger;

public final class GsonMapper {
    /**
     * GsonInitializer runs only on the first getValue call; every later read or write reuses that
     * same Gson.
     */
    public final Lazy gson = LazyKt.lazy(new GsonInitializer());

    /**
     * Looked up on each call rather than stored, so an error is logged to whatever
     * ComponentProvider.instance holds at that moment.
     */
    public static ErrorLogger getLogger() {
        return ComponentProvider.instance.getCrashlytics();
    }

    /**
     * Errors raised while logging are not swallowed: an IOException while draining the reader, or
     * a null reader, leaves through the outer catch unchanged.
     */
    public final Object readJson(BufferedReader reader, TypeToken type, Object fallback) {
        try {
            Object result;
            try {
                result = ((Gson) gson.getValue()).fromJson(reader, type);
            } catch (Throwable e) {
                // Any Throwable, errors included, becomes a Result failure so one logging and
                // fallback path below handles every parse problem.
                result = ResultKt.createFailure(e);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                ErrorLogger logger = getLogger();
                // Logs the unread rest of the input together with the parse error
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Copies in 8192-char chunks until read returns -1, so text of any length is
                // logged whole.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                String text = writer.toString();
                logger.logError(text, error);
            }
            if (result instanceof Result.Failure) {
                result = null;
            }
            // A successful parse that yields null also falls back, so null comes back only when
            // fallback itself is null.
            return result != null ? result : fallback;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original throwable as is, letting a checked IOException
            // escape a method that declares none; its return type only lets this line be a throw
            // statement.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A null json skips parsing and counts as a null result: nothing is logged and fallback is
     * returned. Malformed text is logged verbatim with its exception, then fallback is returned.
     */
    public final Object fromJson(String json, TypeToken type, Object fallback) {
        Object parsed = null;
        Object result;
        try {
            Gson value = (Gson) gson.getValue();
            if (json == null) {
                result = null;
            } else {
                result = value.fromJson(new StringReader(json), type);
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            ErrorLogger logger = getLogger();
            // json can be null here only if building Gson itself threw, since a null json never
            // reaches parsing.
            String text = json == null ? "" : json;
            logger.logError(text, error);
        }
        if (!(result instanceof Result.Failure)) {
            parsed = result;
        }
        return parsed != null ? parsed : fallback;
    }

    /**
     * Same flow as fromJson, but the TypeToken is built from the raw class inside the try, so a
     * failure there is also logged and falls back to the given enum constant.
     */
    public final Object fromJsonEnum(String json, Class type, Enum fallback) {
        Object defaultValue = fallback;
        Object parsed = null;
        Object result;
        try {
            Gson value = (Gson) gson.getValue();
            TypeToken typeReference = TypeToken.get(type);
            if (json == null) {
                result = null;
            } else {
                result = value.fromJson(new StringReader(json), typeReference);
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            ErrorLogger logger = getLogger();
            String text = json == null ? "" : json;
            logger.logError(text, error);
        }
        if (!(result instanceof Result.Failure)) {
            parsed = result;
        }
        return parsed != null ? parsed : defaultValue;
    }

    /**
     * Serializes with the element's runtime class, so subclass fields are written even when the
     * caller holds a supertype. A null element is written as the JSON null literal. A writer
     * IOException is wrapped in Gson's unchecked JsonIOException.
     */
    public final String toJson(Object element) {
        Gson value = (Gson) gson.getValue();
        String json;
        if (element == null) {
            StringWriter writer = new StringWriter();
            try {
                // Keeps the IOException handler legal for the compiler
                if (false) {
                    throw (IOException) null;
                }
                value.toJson(JsonNull.INSTANCE, value.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            Class type = element.getClass();
            StringWriter writer = new StringWriter();
            try {
                // Keeps the IOException handler legal for the compiler
                if (false) {
                    throw (IOException) null;
                }
                value.toJson(element, type, value.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        return json;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
