// Build step of the android-libs module: unpacks the AndroidX/Material/... AARs and jars into target/classes,
// links their res/ with the app's res/ by Debian's aapt (v1) into the resource apk Robolectric reads, and writes
// the R classes (the app's, app.R, and each library's from its R.txt with the final ids).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.tools.*;

public class ResTool {
    /**
     * Package under which aapt writes the app's R.java, the package renamed to app for the second
     * copy, and the custom package written into the Robolectric config.
     */
    static final String APP_PACKAGE = "com.elnovik.fakecall.fakechat.prankcall";
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Arguments in order: the directory of dependency jars and aars, the app's res directory, the
     * manifest, and the target directory; fewer than four throw at once.
     */
    public static void main(String[] args) throws Exception {
        Path deps = Paths.get(args[0]), appRes = Paths.get(args[1]), manifest = Paths.get(args[2]), target = Paths.get(args[3]);
        Path classes = target.resolve("classes"), work = target.resolve("aar"), gen = target.resolve("generated-r");
        // Only the extraction and generated-source trees are cleared, so no res or R.java from an
        // earlier run reaches aapt or javac; classes is kept, and entries unpacked into it again
        // are overwritten.
        deleteTree(work); deleteTree(gen);
        Files.createDirectories(classes); Files.createDirectories(gen);
        // Maps a library package to its R.txt files, since several aars may share one package; the
        // sorted map fixes the order of the generated classes.
        Map<String, List<Path>> libSymbols = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        // Sorting makes runs repeatable: a class present in two archives comes from the later
        // name, and res directories reach aapt in name order; listFiles yields null when deps is
        // not a directory, so the sort then throws.
        File[] files = deps.toFile().listFiles();
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName();
            if (name.endsWith(".jar")) {
                unzip(new FileInputStream(f), classes);
            } else if (name.endsWith(".aar")) {
                Path dir = work.resolve(name.substring(0, name.length() - 4));
                String pkg = null;
                try (ZipFile zip = new ZipFile(f)) {
                    // First pass: collect every macro defined in any values XML of the archive, so
                    // the second pass can replace @macro/ references whatever the entry order; a
                    // later definition of the same name wins.
                    Map<String, String> macros = new HashMap<>();
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (!e.getName().matches("res/values[^/]*/.*\\.xml")) continue;
                        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    }
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // Both the main classes.jar and the jars bundled under libs/ go into the
                        // one shared classes directory.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unzip(zip.getInputStream(e), classes);
                        } else if (n.startsWith("res/")) {
                            byte[] data = zip.getInputStream(e).readAllBytes();
                            Path out = resPath(dir, n);
                            if (out == null) continue;
                            if (n.endsWith(".xml")) data = sanitize(n, new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                            Files.createDirectories(out.getParent());
                            Files.write(out, data);
                        } else if (n.equals("R.txt")) {
                            Files.createDirectories(dir);
                            Files.write(dir.resolve("R.txt"), zip.getInputStream(e).readAllBytes());
                        } else if (n.equals("AndroidManifest.xml")) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
                if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
                // A library gets its own R class only when its package is known and its R.txt is
                // present and not empty.
                if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0)
                    libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
            }
        }
        // the app's res: navigation graphs go to res/xml (aapt v1 has no res/navigation)
        Path appResCopy = work.resolve("app-res");
        copyAppRes(appRes, appResCopy);
        Path extraFramework = buildExtraFramework(work);
        // -m puts R.java under package folders in gen, --auto-add-overlay accepts resources that
        // exist only in a later -S directory, and --output-text-symbols writes the R.txt read
        // below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-I", extraFramework.toString(),
                "-J", gen.toString(), "--output-text-symbols", gen.toString(), "-F", target.resolve("resources.apk").toString(),
                "-S", appResCopy.toString()));
        // The app's res is the first -S, and aapt lets the leftmost directory win a name clash, so
        // the app overrides the libraries and earlier library names override later ones.
        for (Path p : resDirs) { cmd.add("-S"); cmd.add(p.toString()); }
        run(cmd);
        // R classes
        Map<String, String> merged = readSymbols(gen.resolve("R.txt"));
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String appRText = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        Files.createDirectories(gen.resolve("app"));
        // A copy of the app's R in package app, for code that imports app.R; Pattern.quote stops
        // the dots of the package from acting as regex wildcards.
        Files.write(gen.resolve("app/R.java"), appRText.replaceFirst("package " + Pattern.quote(APP_PACKAGE) + ";", "package app;").getBytes(StandardCharsets.UTF_8));
        List<File> sources = new ArrayList<>(List.of(appR.toFile(), gen.resolve("app/R.java").toFile()));
        for (Map.Entry<String, List<Path>> lib : libSymbols.entrySet()) {
            // These two packages already have R classes from the copies above, so generating
            // another would clash.
            if (lib.getKey().equals(APP_PACKAGE) || lib.getKey().equals("app")) continue;
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, libraryR(lib.getKey(), lib.getValue(), merged).getBytes(StandardCharsets.UTF_8));
            sources.add(out.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // R classes compile straight into classes beside the unpacked library code;
            // -Xlint:-options silences the warning about the old source and target levels.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-source", "8", "-target", "8", "-Xlint:-options"), null,
                    fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
        // what Robolectric reads from the class path
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.apk").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Where a library res entry goes; null for folders aapt v1 can't take or that only newer platforms read. */
    static Path resPath(Path dir, String entry) {
        String folder = entry.split("/")[1];
        Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
        // The first -vNN qualifier of the folder decides: res/drawable-v31/x.xml is skipped
        // because 31 is above 29, while res/values-v21 is kept.
        if (v.find() && Integer.parseInt(v.group(1)) > 29) return null;
        return dir.resolve(entry);
    }

    static String sanitize(String entry, String xml, Map<String, String> macros) {
        String folder = entry.split("/")[1];
        // Up to three rounds let macros that point at other macros resolve, e.g. a to @macro/b to
        // a literal in two rounds; an unknown name stays as its original text, and the loop ends
        // early once no @macro/ is left.
        for (int i = 0; i < 3 && xml.contains("@macro/"); i++) {
            Matcher mr = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuffer sm = new StringBuffer();
            while (mr.find()) mr.appendReplacement(sm, Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
            mr.appendTail(sm);
            xml = sm.toString();
        }
        if (folder.startsWith("values")) {
            xml = xml.replaceAll("(?s)<macro\\b[^>]*?/>", "").replaceAll("(?s)<macro\\b.*?</macro>", "");
            // An item whose whole value is still a macro reference after substitution is removed.
            xml = xml.replaceAll("(?s)<item name=\"[^\"]*\">\\s*@macro/[^<]*</item>", "");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A percent dimen becomes a float item: 50% turns into a float dimen item with the
            // value 50, without the percent sign.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)%</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
            Matcher m = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // Inside each styleable, attrs named android: lose their format attribute, whether
                // it comes before or after the name.
                String block = m.group().replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // seen is per block: a repeated attr in one styleable keeps only its first copy,
                // while the same attr in two styleables stays in both.
                Set<String> seen = new HashSet<>();
                Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
                StringBuffer bb = new StringBuffer();
                while (a.find()) a.appendReplacement(bb, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
                a.appendTail(bb);
                m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else if (folder.startsWith("layout")) {
            // Layout references @id/x become @+id/x, so every id a layout refers to is also
            // created by that layout.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void copyAppRes(Path from, Path to) throws IOException {
        deleteTree(to);
        Files.createDirectories(to);
        // Without an app res directory the copy stays empty and no navigation_ids.xml is written.
        if (!Files.isDirectory(from)) return;
        try (var walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                if (Files.isDirectory(p)) continue;
                String rel = from.relativize(p).toString();
                if (rel.startsWith("navigation/")) rel = "xml/" + rel.substring("navigation/".length());
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // aapt v1 defines no ids from @+id/ inside res/xml: declare the navigation graphs' ids as values
        Set<String> ids = new TreeSet<>();
        // Only files directly inside navigation are scanned, and the TreeSet drops ids repeated
        // across graphs and sorts them.
        if (Files.isDirectory(from.resolve("navigation"))) try (var nav = Files.list(from.resolve("navigation"))) {
            for (Path p : (Iterable<Path>) nav::iterator) {
                Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(Files.readString(p));
                while (m.find()) ids.add(m.group(1));
            }
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        // For example, @+id/homeFragment in a graph yields an id item named homeFragment; with no
        // ids the file still holds an empty resources element.
        for (String id : ids) values.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(to.resolve("values"));
        Files.write(to.resolve("values/navigation_ids.xml"), (values + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Framework names newer than the Debian framework-res (API 29), declared public at their real ids. */
    static Path buildExtraFramework(Path work) throws Exception {
        Path dir = work.resolve("framework-extra");
        Files.createDirectories(dir.resolve("res/values"));
        // Package android makes these resources resolve as android:name in the main link.
        Files.write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (String[] attr : new String[][]{{"lStar", "0x01010598", "float"}}) {
            values.append("  <attr name=\"").append(attr[0]).append("\" format=\"").append(attr[2]).append("\"/>\n");
            // The public entry pins the attr to the listed id instead of one that aapt would
            // assign.
            pub.append("  <public type=\"attr\" name=\"").append(attr[0]).append("\" id=\"").append(attr[1]).append("\"/>\n");
        }
        Files.write(dir.resolve("res/values/attrs.xml"), (values + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("res/values/public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Path apk = dir.resolve("framework-extra.apk");
        // -x has aapt assign non-application ids, so the pinned id fits; the apk is only used as
        // an -I input.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than four fields are ignored; the limit of 4 keeps an int[] value
            // such as { 0x1, 0x2 } whole in the last field.
            if (p.length == 4) map.put(p[1] + " " + p[2], p[3]);
        }
        return map;
    }

    static String libraryR(String pkg, List<Path> rtxts, Map<String, String> merged) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        Map<String, String> kinds = new HashMap<>();
        for (Path rtxt : rtxts) for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length != 4) continue;
            // The final id from the main link replaces the library's own value, and a name absent
            // there keeps the R.txt value; for a name repeated across one package's files, the
            // last one read wins.
            String value = merged.getOrDefault(p[1] + " " + p[2], p[3]);
            types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], value);
            kinds.put(p[1] + " " + p[2], p[0]);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                // int[] entries carry a brace list, which is a valid array initializer in the
                // generated field.
                boolean array = kinds.get(t.getKey() + " " + e.getKey()).equals("int[]");
                sb.append("    public static final ").append(array ? "int[] " : "int ").append(e.getKey()).append(" = ")
                        .append(e.getValue()).append(";\n");
            }
            sb.append("  }\n");
        }
        return sb.append("}\n").toString();
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directories, module-info, multi-release copies and jar signature or manifest
                // files are left out, as they describe one jar rather than the merged class tree.
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                        || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) continue;
                Path out = to.resolve(n).normalize();
                // Entries whose normalized path leaves the target directory are skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read fully before waitFor, so the child cannot stall on
        // a full pipe; a non-zero exit reports the first three words of the command, e.g. aapt
        // package -f.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 3)) + " failed:\n" + out);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            // Reverse path order deletes children before their parents; a file that cannot be
            // deleted is passed over without an error.
            walk.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
