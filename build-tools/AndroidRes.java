/*
 * Prepares resources and library classes for the app build and its Robolectric tests, with main
 * running every step in one fixed order. Each AAR in target/aar-files is unpacked, its jars are
 * merged into target/classes, its package is read, and its res folder is pruned and scanned for
 * macros. Only after every AAR is scanned are the macros inlined, each res folder compiled to its
 * own zip, and one aapt2 link run to produce the resource package and R.java. The generated R is
 * then loosened so per-library R classes can extend it, and the test properties are written last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs that maven-dependency-plugin copied to
 * target/aar-files (their classes go to target/classes), compiles and links all Android resources
 * with Debian's aapt2 against Debian's framework-res.apk, writes the app's R class plus one small R
 * per library package (its nested classes extend the app's), and writes the test_config.properties
 * that Robolectric reads in its binary resource mode.
 */
public class AndroidRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // framework-res.apk is API 29: newer resource folders can't link
    /**
     * Matches resource folder names that end in an API qualifier and captures its number:
     * values-v31 gives 31, drawable-night-v8 gives 8, and plain values does not match.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * Set by main before any other use; the helpers take their paths as arguments instead.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory and every other path hangs off it; a missing argument
        // stops the run with an index exception.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path aarFiles = target.resolve("aar-files");
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path flat = target.resolve("res-flat");
        Path rDir = target.resolve("generated-sources/r");
        // Both output trees are rebuilt from scratch so compiled zips or R files from an earlier
        // run are never linked or compiled again; target/classes is kept, and extracted classes
        // overwrite files of the same name.
        deleteTree(flat);
        deleteTree(rDir);
        Files.createDirectories(flat);
        Files.createDirectories(classes);

        List<Path> aarList;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting fixes the order of the AARs, which sets both the numbered zip prefixes and
            // which same-named macro is kept, since the last one read wins.
            aarList = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        for (Path aar : aarList) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // Clearing the unpack folder first keeps files from an earlier run out of the new
            // contents.
            deleteTree(dir);
            unzip(aar, dir);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) extractClasses(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // Jars under libs are merged into the same classes folder as classes.jar.
                    for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) extractClasses(l, classes);
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package attribute is read; a manifest without one adds no library
                // R.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libPackages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Newer folders are dropped before the macro scan, so macros defined only inside
                // them are never collected.
                dropNewFolders(res);
                collectMacros(res, macros);
                resDirs.add(res);
            }
        }
        // Rewriting waits until every library has been scanned, so a reference in one library can
        // use a macro defined in another.
        for (Path res : resDirs) rewriteResources(res, macros);

        int i = 0;
        // --auto-add-overlay lets a later -R input add resources the earlier inputs lack instead
        // of only overriding them.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", target.resolve("resources.ap_").toString(),
                "--java", rDir.toString(), "--auto-add-overlay", "--no-version-vectors"));
        for (Path res : resDirs) {
            // The counter keeps the zips in AAR order: the third AAR, foo, compiles to
            // 002-foo.zip.
            Path out = flat.resolve(String.format("%03d-%s.zip", i++, res.getParent().getFileName()));
            run("aapt2", "compile", "--dir", res.toString(), "-o", out.toString());
            link.add("-R");
            link.add(out.toString());
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            // The app's resources are added after every library zip, so they are the final overlay
            // in the link.
            Path out = flat.resolve("999-app.zip");
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", out.toString());
            link.add("-R");
            link.add(out.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            link.add("-A");
            link.add(assets.toString());
        }
        // One link over all the zips writes resources.ap_ and every R.java under
        // generated-sources/r.
        run(link.toArray(new String[0]));

        String appPackage = "i.am.com.affirmation";
        Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Dropping final from the nested classes is what lets each library R written below extend
        // them.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Collects the resource type names of the app R, such as string or id.
        Matcher tm = Pattern.compile("public static class (\\w+)").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        // No stub is written for the app package, since it would replace the app's real R.
        libPackages.remove(appPackage);
        for (String pkg : libPackages) {
            StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (String t : types) {
                // Each stub class only extends the app's class of the same type, so pkg.R.string.x
                // reaches the app's inherited field; the private constructor prevents instances.
                sb.append("    public static final class ").append(t).append(" extends ").append(appPackage)
                        .append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
            }
            sb.append("}\n");
            Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }

        // Placed under test-classes at com/android/tools so Robolectric finds it on the test
        // classpath.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        StringBuilder props = new StringBuilder();
        props.append("android_merged_manifest=").append(base.resolve("src/main/AndroidManifest.xml")).append('\n');
        props.append("android_resource_apk=").append(target.resolve("resources.ap_")).append('\n');
        props.append("android_custom_package=").append(appPackage).append('\n');
        // Uses the same check as the -A link option, so the assets entry appears exactly when
        // assets were linked.
        if (Files.isDirectory(assets)) props.append("android_merged_assets=").append(assets).append('\n');
        Files.writeString(config, props.toString());
    }

    static void dropNewFolders(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = VERSIONED.matcher(d.getFileName().toString());
                // For example values-v31 is deleted while values-v29 stays; a qualifier too large
                // for an int makes parseInt throw.
                if (m.matches() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(d);
            }
        }
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            String text = Files.readString(f);
            if (!text.contains("<macro")) continue;
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** Inlines material's macros and renames android:lStar, which API 29's framework lacks. */
    static void rewriteResources(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            String text = Files.readString(f);
            String out = text;
            // The definitions are stripped so aapt2 never sees macro elements; their bodies were
            // already collected.
            if (out.contains("<macro")) out = MACRO.matcher(out).replaceAll("");
            if (out.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(out);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
                m.appendTail(sb);
                out = sb.toString();
            }
            if (out.contains("android:lStar")) {
                // The attribute declaration becomes a local float attribute named android_lStar,
                // and each android:lStar= use moves to the app namespace.
                out = out.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                        .replace("android:lStar=", "app:lStar=");
                // The app namespace is added before the android one only when a file uses it
                // without declaring it; a file with no xmlns:android gets no declaration.
                if (out.contains("app:lStar=") && !out.contains("xmlns:app=")) {
                    out = out.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
                }
            }
            // Unchanged files are left as they are.
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Walks the whole tree, so XML in every nested folder is included.
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                // Manifests, module descriptors and jar signature files are skipped; every other
                // entry, resources included, lands in the shared folder, and a later jar
                // overwrites a same-named file from an earlier one.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")) continue;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the stream.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as ../x, is
                // skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and read to the end before waitFor, so a full output pipe
        // cannot stall the child.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Lines containing Unknown chunk type are dropped from the echoed output; everything else
        // is printed.
        String shown = Arrays.stream(out.split("\n")).filter(l -> !l.contains("Unknown chunk type"))
                .collect(Collectors.joining("\n")).trim();
        if (!shown.isEmpty()) System.out.println(shown);
        // The message names only the tool and subcommand, e.g. aapt2 link failed with exit code 1.
        if (rc != 0) throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed with exit code " + rc);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes the deepest paths first, so a/b/c goes before a/b and each
            // folder is empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
