/*
 * main runs explode for the main and then the test AARs, one aapt link over the rewritten res
 * trees, and writeR once per library package; the R.txt that aapt writes into the symbols
 * directory joins the two halves. explode keeps two kinds of incremental state in step: a
 * .exploded stamp in each unpacked AAR and a list file per AAR under classes/META-INF/aar. unzip
 * serves both the AAR unpacking and the jar extraction, and deleteTree clears directories before
 * they are rebuilt.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build step between Maven's dependency copy and the compilers (run as `java AarPrep.java TARGET MAIN PKG EXTRA FRAMEWORK`).
 *
 * 1. Each AAR in TARGET/aar/main (TARGET/aar/test) is unpacked under TARGET/aar/exploded; its classes.jar and libs/*.jar
 *    go into TARGET/classes (TARGET/test-classes), where every later tool finds them. A list of what each AAR put there
 *    lets a later build take the classes of an AAR that left the tree back out.
 * 2. aapt links MAIN/res and every AAR's res/ (rewritten where Debian's aapt 10 refuses what aapt2 accepts) against
 *    FRAMEWORK into TARGET/resources.ap_, and writes R for PKG and the in-tree packages EXTRA (colon-separated).
 * 3. Each AAR package gets an R of its own symbols, with the ids of the linked table.
 */
public class AarPrep {
    /**
     * name is the file name without .aar; each other part is null when absent: pkg when the
     * manifest or its package attribute is missing, res when resources were not asked for or the
     * tree holds no regular file, rTxt when R.txt is missing or empty.
     */
    record Lib(String name, String pkg, Path res, Path rTxt) {}

    public static void main(String[] a) throws Exception {
        Path target = Paths.get(a[0]), main = Paths.get(a[1]);
        String pkg = a[2], extra = a[3], framework = a[4];
        Path work = target.resolve("aar/exploded"), gen = target.resolve("generated-sources/r"), symbols = work.resolve("symbols");
        List<Lib> libs = explode(target.resolve("aar/main"), work, target.resolve("classes"), true);
        // The returned list is discarded, so test AAR resources are neither rewritten nor linked;
        // only their jars reach test-classes.
        explode(target.resolve("aar/test"), work, target.resolve("test-classes"), false);

        // Rebuilt each run, so no R.java or R.txt from a package that left the build survives.
        deleteTree(gen);
        deleteTree(symbols);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-I", framework, "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString()));
        if (!extra.isBlank()) cmd.addAll(List.of("--extra-packages", extra));
        // aapt takes the first -S directory that holds a resource, so MAIN/res overrides every
        // AAR, which follow in sorted file-name order.
        cmd.addAll(List.of("-S", main.resolve("res").toString()));
        for (Lib l : libs) if (l.res() != null) cmd.addAll(List.of("-S", l.res().toString()));
        // stderr is merged and the whole stream is read before waitFor, so aapt cannot stall on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!out.isBlank()) System.out.print(out);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> linked = new HashMap<>();   // "type name" -> R.txt line of the linked table
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // A line is "<java type> <resource type> <name> <value>"; the limit of 4 keeps an
            // int[] styleable's braces and commas in one value. Example: "int string app_name
            // 0x7f0f001d" gives the key "string app_name".
            String[] t = line.split(" ", 4);
            if (t.length == 4) linked.put(t[1] + " " + t[2], line);
        }
        // The TreeMap writes packages in name order; the set per package merges AARs that share a
        // package and drops duplicate keys.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Lib l : libs) {
            // PKG is skipped because aapt already wrote its R into gen, and writeR would overwrite
            // it.
            if (l.rTxt() == null || l.pkg() == null || l.pkg().equals(pkg)) continue;
            Set<String> keys = byPackage.computeIfAbsent(l.pkg(), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(l.rTxt())) {
                String[] t = line.split(" ", 4);
                if (t.length == 4) keys.add(t[1] + " " + t[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), linked);
        System.out.println("[aar-prep] " + libs.size() + " AARs linked; R for " + pkg + " and " + byPackage.size() + " library packages");
    }

    static List<Lib> explode(Path dir, Path work, Path classes, boolean withRes) throws IOException {
        List<Lib> libs = new ArrayList<>();
        // With no such directory nothing is unpacked and the list files are left as they are.
        if (!Files.isDirectory(dir)) return libs;
        List<Path> aars;
        // Sorted so jars are extracted in a fixed order; a later AAR's entry replaces an earlier
        // one at the same path.
        try (Stream<Path> s = Files.list(dir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().toList(); }
        Path lists = classes.resolve("META-INF/aar");
        Files.createDirectories(lists);
        Set<String> names = aars.stream().map(AarPrep::baseName).collect(Collectors.toSet());
        try (Stream<Path> s = Files.list(lists)) {
            // A list file whose AAR is gone: its first line is the stamp, the rest are paths under
            // classes, each deleted before the list itself.
            for (Path gone : s.filter(f -> !names.contains(f.getFileName().toString())).toList()) {
                List<String> entries = Files.readAllLines(gone);
                for (String e : entries.subList(1, entries.size())) Files.deleteIfExists(classes.resolve(e));
                Files.delete(gone);
            }
        }
        for (Path aar : aars) {
            String name = baseName(aar);
            // File size and modification time, e.g. "48213:" followed by the millis; a change to
            // either redoes this AAR.
            String stamp = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            Path out = work.resolve(name), done = out.resolve(".exploded"), list = lists.resolve(name);
            // The marker is written last, so an unpack cut short is redone on the next run.
            if (!(Files.exists(done) && Files.readString(done).equals(stamp))) {
                deleteTree(out);
                unzip(aar, out);
                // forAapt10 runs only on a fresh unpack, so each stamp's res is rewritten once.
                if (withRes && Files.isDirectory(out.resolve("res"))) forAapt10(out.resolve("res"));
                Files.writeString(done, stamp);
            }
            // Checked apart from the marker: if classes is wiped while exploded stays, the list is
            // gone with it and the jars are copied in again.
            if (!(Files.exists(list) && Files.readString(list).startsWith(stamp + "\n"))) {
                StringBuilder entries = new StringBuilder(stamp).append('\n');
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs")))
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
                for (Path jar : jars)
                    for (String e : unzip(jar, classes))
                        entries.append(e).append('\n');
                Files.writeString(list, entries.toString());
            }
            String pkg = null;
            if (Files.exists(out.resolve("AndroidManifest.xml"))) {
                // A regex, not an XML parser: the first package="..." anywhere in the manifest is
                // taken.
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                if (m.find()) pkg = m.group(1);
            }
            Path res = null;
            if (withRes && Files.isDirectory(out.resolve("res")))
                try (Stream<Path> s = Files.walk(out.resolve("res"))) { if (s.anyMatch(Files::isRegularFile)) res = out.resolve("res"); }
            Path rTxt = out.resolve("R.txt");
            libs.add(new Lib(name, pkg, res, Files.exists(rTxt) && Files.size(rTxt) > 0 ? rTxt : null));
        }
        return libs;
    }

    static String baseName(Path aar) {
        return aar.getFileName().toString().replaceFirst("\\.aar$", "");
    }

    /**
     * What aapt 10 refuses in AAR resources: <id> tags in values, format= on android: attrs of a styleable, android:lStar
     * (API 31; writeR points its index at the styleable's own lStar) and forward @id references.
     */
    static void forAapt10(Path res) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
        for (Path f : xml) {
            String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
            // Directories whose name starts with values get the tag rewrites; every other XML file
            // only has "@id/ turned into "@+id/, which declares the id where it is used.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Example: <id name="foo"/> becomes <item type="id" name="foo"/>; the two attr
                // rewrites that follow cover both orders of format and name.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                s = s.replaceAll("\\s*<attr\\s+name=\"android:lStar\"\\s*/>", "");
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Only changed files are written, so the others keep their timestamps.
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> linked) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String line = linked.get(key);
            // Example: the key "styleable Foo_android_lStar" looks up "styleable Foo_lStar" and
            // renames the line back; the trailing space keeps the replace on the name, not the
            // value.
            if (line == null && key.endsWith("_android_lStar"))   // left out for aapt 10 (forAapt10)
                line = Optional.ofNullable(linked.get(key.replace("_android_lStar", "_lStar"))).map(l -> l.replace("_lStar ", "_android_lStar ")).orElse(null);
            if (line == null) continue;   // a resource of an older version that the linked table does not hold
            String[] t = line.split(" ", 4);
            // The TreeMap orders the nested classes by resource type; an int[] value "{ ... }" is
            // already a valid array initializer.
            types.computeIfAbsent(t[1], k -> new StringBuilder())
                 .append("    public static final ").append(t[0]).append(' ').append(t[2]).append(" = ").append(t[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        // Example: package a.b.c is written to gen/a/b/c/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n").toString(), StandardCharsets.UTF_8);
    }

    static List<String> unzip(Path zip, Path dest) throws IOException {
        List<String> names = new ArrayList<>();
        Path root = dest.toAbsolutePath().normalize();
        try (InputStream raw = Files.newInputStream(zip); ZipInputStream in = new ZipInputStream(raw)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path f = root.resolve(n).normalize();
                // An entry that resolves outside dest, such as "../x", aborts with IOException.
                if (!f.startsWith(root)) throw new IOException("bad entry " + n + " in " + zip);
                Files.createDirectories(f.getParent());
                // Copies only the current entry's bytes; REPLACE_EXISTING lets a later jar or a
                // later run overwrite the file.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                names.add(n);
            }
        }
        return names;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
