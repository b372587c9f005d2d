import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Plain-Maven Android build step for AARs + aapt v1 (run with the JDK source launcher: java AarPrep.java k=v ...).
 *  1. unpacks every AAR listed in aars= (file written by dependency:build-classpath -Dmdep.includeTypes=aar)
 *  2. extracts each AAR's classes.jar (and libs/*.jar) into classes= (target/classes): that is how kotlinc, javac and
 *     surefire see AAR classes (Maven never puts type=aar artifacts on a classpath)
 *  3. copies each AAR's res/ to target/aar-res/NAME, rewriting the aapt2-only constructs that aapt v1 rejects:
 *     <id name=.../>, <macro>/@macro/, <dimen>NN%</dimen>, format= on android: attrs in styleables, android: attrs
 *     newer than the framework (lStar), res dirs with -vNN above maxResSdk (29 = Debian's framework-res.apk)
 *  4. declares every @+id/x of app and AARs in one extra values overlay (aapt v1 needs ids defined before @id/x use)
 *  5. runs aapt v1: -S app res first (wins), then every AAR res dir as an overlay (--auto-add-overlay)
 *     -> R.java for the app package + resources apk (+ assets) for Robolectric
 *  6. writes one R.java per AAR package with the fields listed in that AAR's R.txt (values from the app R)
 *     and aliases X_android_lStar to X_lStar where an android: attr had to be dropped from a styleable
 */
public class AarPrep {
    static Map<String, String> opt = new HashMap<>();
    static Set<Path> servicesWritten = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself contain '='. An argument
        // with no '=' throws here.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path target = Paths.get(req("target"));
        Path classes = Paths.get(req("classes"));
        Path aarRoot = target.resolve("aar"), resRoot = target.resolve("aar-res");
        Path gen = Paths.get(req("gen"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        // Any res dir whose -vNN qualifier is above this value is skipped, so it should match the
        // API level of the framework= apk.
        int maxSdk = Integer.parseInt(opt.getOrDefault("maxResSdk", "29"));
        if (!Files.exists(Paths.get(framework)))
            throw new IllegalStateException(framework + " missing: apt-get update && apt-get install -y aapt android-framework-res");
        // Outputs of an earlier run are removed so that stale AARs, overlays and library R classes
        // cannot leak in. classes= is only created, never cleared.
        deleteTree(aarRoot); deleteTree(resRoot); deleteTree(gen);
        Files.createDirectories(classes); Files.createDirectories(gen);

        List<Path> aars = new ArrayList<>();
        // aars= may name several list files, separated by commas. Each file holds one classpath
        // joined with the path separator, and only its .aar entries are used.
        for (String listFile : req("aars").split(",")) {
            String s = new String(Files.readAllBytes(Paths.get(listFile)), StandardCharsets.UTF_8).trim();
            for (String p : s.split(Pattern.quote(File.pathSeparator))) if (p.trim().endsWith(".aar")) aars.add(Paths.get(p.trim()));
        }
        Set<String> fwAttrs = frameworkAttrs(aapt, framework);
        List<String> resDirs = new ArrayList<>();
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        Map<String, Set<String>> removedAndroidAttrs = new TreeMap<>(); // styleable -> android attr names dropped
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // library package -> "type/name" from its R.txt
        String appPkg = req("package");
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path d = aarRoot.resolve(name);
            unzip(aar, d);
            // All jars go into the same directory in AAR order, so a later jar's file replaces an
            // earlier one at the same path.
            if (Files.exists(d.resolve("classes.jar"))) unzipClasses(d.resolve("classes.jar"), classes);
            if (Files.isDirectory(d.resolve("libs")))
                try (Stream<Path> s = Files.list(d.resolve("libs"))) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, classes);
                }
            Path mf = d.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(mf));
                // The app's own package is skipped because aapt already writes its R.java.
                if (m.find() && !m.group(1).equals(appPkg)) {
                    // R.txt = the symbols the library's own R class had when it was compiled: "int[] styleable X {..}", "int attr y 0x.."
                    Path rtxt = d.resolve("R.txt");
                    // AARs that share a package merge their symbols into one set.
                    Set<String> syms = libSymbols.computeIfAbsent(m.group(1), k -> new HashSet<>());
                    // An AAR without R.txt gets "*", which makes writeLibraryR copy every field of
                    // the app R.
                    if (!Files.exists(rtxt)) { syms.add("*"); }
                    else for (String l : Files.readAllLines(rtxt)) {
                        String[] t = l.trim().split("\\s+");
                        // Token 1 is the type and token 2 the name, so "int[] styleable X {..}"
                        // gives "styleable/X".
                        if (t.length >= 3) syms.add(t[1] + "/" + t[2]);
                    }
                    pkgs.add(m.group(1));
                }
            }
            Path res = d.resolve("res");
            // An AAR whose res/ holds no regular file gets no overlay.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = resRoot.resolve(name);
                prepRes(res, out, maxSdk, fwAttrs, removedAndroidAttrs);
                resDirs.add(out.toString());
            }
        }
        // aapt v1 resolves @id/x only if x was already created (aapt2 does not care about order): declare every
        // @+id/x found in the app's and the AARs' XML files as <item type="id"> in one extra overlay
        Set<String> ids = new TreeSet<>();
        List<Path> idSources = new ArrayList<>();
        if (Files.isDirectory(Paths.get(req("res")))) idSources.add(Paths.get(req("res")));
        for (String r : resDirs) idSources.add(Paths.get(r));
        Pattern plusId = Pattern.compile("@\\+id/([\\w.]+)");
        for (Path r : idSources) {
            try (Stream<Path> w = Files.walk(r)) {
                for (Path f : w.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = plusId.matcher(read(f)); while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // The id overlay lives under aar-res, which is cleared at start. Its parent is passed to
        // -S because aapt expects a res root, not values/.
        Path idDir = resRoot.resolve("_ids/values");
        Files.createDirectories(idDir);
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.write(idDir.resolve("ids.xml"), idXml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        // It is added last, so it has the lowest priority of all overlays.
        resDirs.add(idDir.getParent().toString());
        // aapt v1
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", req("manifest"), "-I", framework, "-J", gen.toString(), "-F", req("apk")));
        if (opt.containsKey("nonConstantId")) cmd.add("--non-constant-id");
        if (Files.isDirectory(Paths.get(req("res")))) { cmd.add("-S"); cmd.add(req("res")); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        boolean fullLibR = opt.containsKey("fullLibraryR"); // aapt --extra-packages: every library R gets every field (slow javac)
        if (fullLibR && !pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        Files.createDirectories(Paths.get(req("apk")).getParent());
        // The command is saved so it can be rerun by hand. It is joined with spaces, so arguments
        // that contain spaces are not quoted.
        Files.write(target.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        System.out.println("[AarPrep] " + aars.size() + " AARs, " + resDirs.size() + " res overlays, " + pkgs.size() + " library packages; running aapt");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full pipe. The output is printed only on failure.
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) { System.out.println(outText); throw new RuntimeException("aapt failed, exit " + rc); }
        // R.java fixes for dropped android: attrs (alias X_android_a to X_a when the library also declares a)
        if (!removedAndroidAttrs.isEmpty()) patchR(gen, removedAndroidAttrs);
        // With fullLibraryR set, aapt has already written the library R classes.
        if (!fullLibR) writeLibraryR(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), gen, libSymbols);
        System.out.println("[AarPrep] done: " + req("apk"));
    }

    static String req(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }

    static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line; while ((line = r.readLine()) != null) { Matcher m = pat.matcher(line); if (m.find()) s.add(m.group(1)); }
        }
        p.waitFor();
        // The exit code of the dump is not checked. Fewer than 1000 attrs is taken to mean the
        // dump failed or its format did not match.
        if (s.size() < 1000) throw new RuntimeException("could not read framework attrs from " + framework);
        return s;
    }

    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"");
    static final Pattern QUAL_SDK = Pattern.compile("-v(\\d+)$");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\s+([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /** Copy res/ dropping -vNN dirs above maxSdk and rewriting aapt2-only syntax in values. */
    static void prepRes(Path res, Path out, int maxSdk, Set<String> fwAttrs, Map<String, Set<String>> removed) throws IOException {
        // <macro name="m">value</macro> (aapt2 only, material >= 1.8): collect them, inline every @macro/m in every XML file
        Map<String, String> macros = new HashMap<>();
        try (Stream<Path> w = Files.walk(res)) {
            // Macros are collected from every values* dir before any dir is skipped. A later
            // definition with the same name replaces an earlier one.
            for (Path f : w.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher mm = MACRO.matcher(read(f));
                while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            }
        }
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                String dn = dir.getFileName().toString();
                Matcher q = QUAL_SDK.matcher(dn);
                // For example, values-v31 is skipped as a whole when maxSdk is 29. Only a -vNN at
                // the very end of the directory name counts.
                if (q.find() && Integer.parseInt(q.group(1)) > maxSdk) continue;
                Path od = out.resolve(dn); Files.createDirectories(od);
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        // values XML is rewritten and then macro-inlined. Other XML is only
                        // inlined, and only when this AAR defines macros. Everything else is
                        // copied byte for byte.
                        if (dn.startsWith("values") && f.toString().endsWith(".xml")) {
                            Files.write(od.resolve(f.getFileName().toString()), inlineMacros(fixValues(read(f), fwAttrs, removed), macros).getBytes(StandardCharsets.UTF_8));
                        } else if (!macros.isEmpty() && f.toString().endsWith(".xml")) {
                            Files.write(od.resolve(f.getFileName().toString()), inlineMacros(read(f), macros).getBytes(StandardCharsets.UTF_8));
                        } else {
                            Files.copy(f, od.resolve(f.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static String fixValues(String s, Set<String> fwAttrs, Map<String, Set<String>> removed) {
        // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // This covers the <id name="x"></id> form.
        s = ID_TAG2.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <dimen>30%</dimen>: aapt2 stores a fraction, aapt v1 refuses it inside <dimen>
        s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = MACRO.matcher(s).replaceAll(""); // definitions go; uses are inlined by inlineMacros
        // <attr name="android:x" format=..> inside declare-styleable: aapt v1 sees a redefinition -> drop format;
        // android:x unknown to the API 29 framework (e.g. lStar) -> drop it from the styleable (R.java is patched later)
        StringBuilder sb = new StringBuilder();
        String currentStyleable = null;
        // The limit of -1 keeps trailing empty strings, and the final substring removes the
        // newline added after the last piece, so the line structure is unchanged. State is tracked
        // per line, and only the first android: attr on each line is handled.
        for (String line : s.split("\n", -1)) {
            Matcher ds = STYLEABLE.matcher(line);
            if (ds.find()) currentStyleable = ds.group(1);
            if (line.contains("</declare-styleable>")) currentStyleable = null;
            Matcher m = ANDROID_ATTR_DECL.matcher(line);
            if (m.find()) {
                String attr = m.group(2);
                if (!fwAttrs.contains(attr)) {
                    // An attr is recorded only inside a styleable. A dropped android: attr outside
                    // any styleable leaves no alias to patch.
                    if (currentStyleable != null) removed.computeIfAbsent(currentStyleable, k -> new TreeSet<>()).add(attr);
                    // Group 4 is the self-closing slash. An <attr> with a body (enum or flag
                    // children) would leave that body and its close tag behind, so it fails here
                    // instead.
                    if (m.group(4).isEmpty()) throw new RuntimeException("non-empty <attr name=\"android:" + attr + "\"> not supported");
                    line = m.replaceFirst("<!-- dropped android:" + attr + " (not in the framework-res.apk given to aapt) -->");
                } else if (line.contains("format=")) {
                    // Every other attribute is dropped as well: <attr name="android:x"
                    // format="color"/> becomes <attr name="android:x"/>.
                    line = m.replaceFirst(Matcher.quoteReplacement("<attr name=\"android:" + attr + "\"" + m.group(4) + ">"));
                }
            }
            sb.append(line).append('\n');
        }
        return sb.substring(0, sb.length() - 1);
    }

    static String inlineMacros(String s, Map<String, String> macros) {
        if (macros.isEmpty() || !s.contains("@macro/")) return s;
        return Pattern.compile("@macro/(\\w+)").matcher(s).replaceAll(r -> {
            String v = macros.get(r.group(1));
            // A reference to a macro this AAR does not define fails the build.
            if (v == null) throw new RuntimeException("undefined macro " + r.group());
            // Quoting keeps any $ or \ in a macro value literal.
            return Matcher.quoteReplacement(v);
        });
    }

    /** For each dropped styleable attr android:a, add X_android_a aliasing X_a (same index) to every R.java that has X. */
    static void patchR(Path gen, Map<String, Set<String>> removed) throws IOException {
        List<Path> rs;
        try (Stream<Path> w = Files.walk(gen)) { rs = w.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rs) {
            String s = read(r);
            StringBuilder add = new StringBuilder();
            for (Map.Entry<String, Set<String>> e : removed.entrySet()) {
                for (String a : e.getValue()) {
                    String alias = e.getKey() + "_android_" + a, base = e.getKey() + "_" + a;
                    // "(final )?" matches both constant and --non-constant-id output. Group 2 is
                    // the attr's index inside the styleable array.
                    Matcher m = Pattern.compile("public static (final )?int " + Pattern.quote(base) + "\\s*=\\s*(\\d+);").matcher(s);
                    // An alias that is already declared is not added twice.
                    if (s.contains(" " + alias + "=") || s.contains(" " + alias + " =")) continue;
                    if (m.find()) add.append("        public static ").append(m.group(1) == null ? "" : m.group(1)).append("int ").append(alias).append("=").append(m.group(2)).append(";\n");
                    else if (s.contains(" " + e.getKey() + "=") || s.contains(" " + e.getKey() + " ="))
                        System.out.println("[AarPrep] WARNING: " + r + ": no " + base + " to alias " + alias);
                }
            }
            if (add.length() > 0) {
                // Aliases go right after the opening line of the styleable class. An R without
                // that class is left unchanged.
                int i = s.indexOf("public static final class styleable {");
                if (i < 0) continue;
                int j = s.indexOf('\n', i) + 1;
                Files.write(r, (s.substring(0, j) + add + s.substring(j)).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Library R classes with only the fields listed in each AAR's R.txt, values taken from the app's R.java. */
    static void writeLibraryR(Path appR, Path gen, Map<String, Set<String>> libSymbols) throws IOException {
        // Block comments are stripped so that text inside them cannot match the class or field
        // patterns.
        String src = read(appR).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, LinkedHashMap<String, String>> fields = new LinkedHashMap<>(); // type -> name -> declaration
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
        List<int[]> spans = new ArrayList<>(); List<String> types = new ArrayList<>();
        while (cls.find()) { types.add(cls.group(1)); spans.add(new int[]{cls.start(), cls.end()}); }
        // The pattern matches int and int[] fields, final or not. An array initializer has no
        // inner '}', so [^}]* spans all of it.
        Pattern decl = Pattern.compile("public static (?:final )?int(\\[\\])? (\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");
        for (int i = 0; i < types.size(); i++) {
            // A class's fields are everything between its header and the next class header.
            // Nesting is not parsed.
            int start = spans.get(i)[1], end = i + 1 < types.size() ? spans.get(i + 1)[0] : src.length();
            Matcher m = decl.matcher(src.substring(start, end));
            LinkedHashMap<String, String> f = fields.computeIfAbsent(types.get(i), k -> new LinkedHashMap<>());
            while (m.find()) f.put(m.group(2), m.group());
        }
        String appPkgDecl = src.substring(src.indexOf("package ") + 8, src.indexOf(';', src.indexOf("package ")));
        int written = 0;
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            Set<String> want = lib.getValue();
            // An R.txt with no usable lines gives an empty set, and no R class is written for that
            // package.
            if (want.isEmpty()) continue;
            StringBuilder sb = new StringBuilder("/* generated by AarPrep from " + appPkgDecl + ".R and the AAR's R.txt */\n");
            sb.append("package ").append(lib.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, LinkedHashMap<String, String>> t : fields.entrySet()) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> f : t.getValue().entrySet())
                    if (want.contains("*") || want.contains(t.getKey() + "/" + f.getKey())) body.append("        ").append(f.getValue()).append("\n");
                // Types with no wanted field are left out.
                if (body.length() > 0) sb.append("    public static final class ").append(t.getKey()).append(" {\n").append(body).append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
            written++;
        }
        System.out.println("[AarPrep] wrote " + written + " library R classes (fields from R.txt)");
    }

    static boolean hasFiles(Path d) throws IOException { try (Stream<Path> w = Files.walk(d)) { return w.anyMatch(Files::isRegularFile); } }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                Path o = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dest, such as "../x", are skipped.
                if (!o.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(o); continue; }
                Files.createDirectories(o.getParent());
                Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Classes and resources of a jar into the classes dir; META-INF/services files are merged, signatures skipped. */
    static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                // Every jar has its own manifest and signature files, so these are not copied into
                // the shared directory.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path o = dest.resolve(n).normalize();
                if (!o.startsWith(dest)) continue;
                Files.createDirectories(o.getParent());
                // The first jar to reach a services path replaces the file. Later jars append
                // after a newline, so the providers of all jars stay listed.
                if (n.startsWith("META-INF/services/") && !servicesWritten.add(o)) {
                    byte[] b = z.readAllBytes();
                    Files.write(o, ("\n" + new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                } else {
                    Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order places deeper paths first, so children are deleted before their parents.
        try (Stream<Path> w = Files.walk(p)) { for (Path x : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
