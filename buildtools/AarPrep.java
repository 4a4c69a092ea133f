/*
 * Prepares Android library archives and resources for a build that runs on the JDK alone. main
 * unpacks each main and test AAR under builddir/aar and copies its jar contents into classes or
 * test-classes. For main AARs it also collects their res folders and manifest packages. runAapt
 * then passes the app's manifest, res and assets, plus those res folders, to aapt, which writes
 * the R sources and resources.ap_. The static base and build are set once in main and read by
 * every other method, so main must run first; stamp files and modification times let a rerun skip
 * work that is already up to date.
 */
import java.io.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (JDK only): unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class
 * paths, rewrites the AAR resource forms that Debian's aapt v1 rejects, and runs aapt to make R and resources.ap_.
 * Usage: java AarPrep.java <basedir> <builddir>
 */
public class AarPrep {
    /**
     * Set from the two command-line arguments; every path below is resolved against one of them.
     */
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        // Holds res folders in archive file-name order, because unpackAll sorts the archives; aapt
        // receives them as -S arguments in this order.
        List<String> resDirs = new ArrayList<>();
        // The TreeSet keeps the extra package list sorted and without duplicates, so two AARs that
        // declare the same manifest package add it only once.
        Set<String> packages = new TreeSet<>();
        unpackAll(build.resolve("aars/main"), build.resolve("classes"), resDirs, packages);
        // Test AARs contribute only classes: the null lists make unpackAll skip resource and
        // package collection.
        unpackAll(build.resolve("aars/test"), build.resolve("test-classes"), null, null);
        packages.remove("androidx.cardview"); // src/main/java holds its R, numbers included
        // aapt writes this package's R as the main R, which runAapt checks under
        // generated-sources/aapt, so it is taken out of the extra packages.
        packages.remove("com.brisanor.android");
        // Added unconditionally, so aapt also writes an R for this package whether or not an
        // unpacked manifest declares it.
        packages.add("com.rd.webrtcplayer");
        runAapt(resDirs, packages);
    }

    static void unpackAll(Path aarDir, Path classes, List<String> resDirs, Set<String> packages) throws Exception {
        // A missing aars folder is not an error: no classes folder is created and nothing is
        // collected.
        if (!Files.isDirectory(aarDir)) return;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the unpack order, and so which archive's file wins when two jars hold
            // the same entry, on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = build.resolve("aar").resolve(name);
            // The stamp name carries the classes folder's name, so the same AAR unpacked for both
            // main and test keeps separate stamps.
            Path stamp = out.resolve(".unpacked-" + classes.getFileName());
            // Unpacks again when the stamp is missing, when it is older than the archive, or when
            // the marker inside the classes folder is gone, for example after the classes folder
            // was cleaned while builddir/aar survived.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0
                    || !Files.exists(classes.resolve(".aar-" + name))) {
                unzip(aar, out);
                Path classesJar = out.resolve("classes.jar");
                if (Files.exists(classesJar)) extractClasses(classesJar, classes);
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            extractClasses(jar, classes);
                    }
                }
                Path res = out.resolve("res");
                // rewriteRes edits the unpacked files in place, so it runs only right after a
                // fresh unzip; later runs reuse the already rewritten files.
                if (Files.isDirectory(res)) rewriteRes(res);
                // The stamps are written last, so a failure partway through leaves no stamp and
                // the next run unpacks again.
                Files.write(stamp, new byte[0]);
                Files.write(classes.resolve(".aar-" + name), new byte[0]);
            }
            // Resource collection runs on every call, stale or not, because the lists are rebuilt
            // in memory on each run.
            if (resDirs != null) {
                Path res = out.resolve("res");
                // A res tree that holds only empty folders is left out, so aapt gets no -S
                // argument without resources.
                if (Files.isDirectory(res) && hasFiles(res)) {
                    resDirs.add(res.toString());
                    // A manifest without a package attribute adds nothing, but its res folder is
                    // still passed to aapt.
                    String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                    if (pkg != null) packages.add(pkg);
                }
            }
        }
    }

    /**
     * Returns true as soon as the walk finds one regular file anywhere below dir.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text with a regex rather than an XML parser; a
        // missing manifest or no match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing, then requiring the result to stay under out, skips entries whose
                // names climb out with "..", so those entries are never written.
                Path target = out.resolve(e.getName()).normalize();
                if (!target.startsWith(out)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parent folders are created for each file, because zip entries need not list
                    // their folders before their files.
                    Files.createDirectories(target.getParent());
                    // Files.copy reads only the current entry from the zip stream, up to that
                    // entry's end.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Copies the class files (and resources) of a jar into the class folder; class files of version 51 become 50,
     *  so that the JVM verifies the old ones that carry no stack maps by type inference. */
    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips folders, META-INF except service registrations, and module-info; && binds
                // tighter than ||, so the two META-INF tests form one clause.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                        || n.endsWith("module-info.class")) continue;
                Path target = classes.resolve(n).normalize();
                // Applies the same escape check as unzip.
                if (!target.startsWith(classes)) continue;
                byte[] data = in.readAllBytes();
                // Byte 0 is compared with the first class-file magic byte and byte 7 is the low
                // byte of the major version; data.length > 8 guards both reads, and only that one
                // byte is changed before writing.
                if (n.endsWith(".class") && data.length > 8 && (data[0] & 0xff) == 0xCA && data[7] == 51) data[7] = 50;
                Files.createDirectories(target.getParent());
                Files.write(target, data);
            }
        }
    }

    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = new String(Files.readAllBytes(f), "UTF-8"), t = text;
            // The parent folder's name picks the mode: values, values-v21 and the like get the
            // values rewrites, and every other folder gets the id rewrite.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Turns both id element forms, self-closing and empty-bodied, into the item form;
                // for example <id name="a"/> becomes <item type="id" name="a"/>.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // For attrs in the android namespace, drops the format attribute whether it comes
                // after name or before it; for example <attr name="android:x" format="enum"/>
                // becomes <attr name="android:x"/>.
                t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            } else {
                // A reference "@id/x" outside values becomes "@+id/x", so the id is declared where
                // it is used.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Writes only changed files, so untouched files keep their modification times and do
            // not make newest() trigger aapt again.
            if (!t.equals(text)) Files.write(f, t.getBytes("UTF-8"));
        }
    }

    static void runAapt(List<String> resDirs, Set<String> packages) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = build.resolve("resources.ap_");
        Path gen = build.resolve("generated-sources/aapt");
        Path appR = gen.resolve("com/brisanor/android/R.java");
        // List.of is wrapped in an ArrayList so that the AAR res folders can be appended.
        List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, assets));
        for (String r : resDirs) inputs.add(Paths.get(r));
        // Skips aapt when both outputs exist and every file and folder under the inputs is older
        // than resources.ap_; inputs that do not exist add nothing to newest().
        if (Files.exists(apk) && Files.exists(appR) && newest(inputs) < Files.getLastModifiedTime(apk).toMillis()) return;
        // Takes the hash of the old app R before aapt overwrites it, to tell afterwards whether
        // the ids changed; on a first run it is null, and nothing is deleted.
        String before = Files.exists(appR) ? digest(appR) : null;
        Files.createDirectories(gen);
        // -f overwrites existing output, -m creates package folders under -J, and
        // --auto-add-overlay lets later -S folders add new resources; the framework apk given to
        // -I resolves android: references.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        // The app's res comes before the AAR folders, and aapt gives the leftmost -S folder
        // precedence when two folders define the same resource.
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // inheritIO sends aapt's output straight to this process's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Removing resources.ap_ after a failure stops the up-to-date check above from
            // skipping the next run.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
        // Only an earlier R whose digest differs triggers the deletes; a first run or an identical
        // R leaves compiled classes in place.
        if (before != null && !before.equals(digest(appR))) {
            // ids were renumbered: classes that inlined the old ids must be compiled again
            for (String dir : List.of("classes/com/brisanor", "classes/rd", "test-classes/com/brisanor"))
                deleteTree(build.resolve(dir));
        }
    }

    /**
     * Returns the latest modification time in milliseconds over every path under the given roots,
     * folders included; it is 0 when none exist.
     */
    static long newest(List<Path> paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : s.collect(Collectors.toList())) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    /**
     * Base64 of the SHA-256 of the whole file, used only to compare for equality.
     */
    static String digest(Path f) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is empty by
            // the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
