package media;

/** Obfuscated alias of a media3 track output: receives sample bytes from a parsable array. */
public interface SampleSink {
    void sampleData(x0.k data, int length, int sampleDataPart);
}
