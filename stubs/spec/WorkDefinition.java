package spec;

import androidx.work.a_2;

/** Obfuscated alias of WorkManager's WorkSpec, as far as the callers set it: the input data. */
public final class WorkDefinition {
    public a_2 input;
}
