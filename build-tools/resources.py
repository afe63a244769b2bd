#!/usr/bin/env python3
"""The Android part of the Maven build (phase generate-sources), where Gradle's Android plugin would do it:
1. copies the sources to compile (src/main/java and stubs/chucker, less the pom's build.excludes) to target/src;
2. unpacks the AARs that Maven copied to target/aar: their classes into target/classes (androidx.test's into
   target/test-classes), their res/ for aapt;
3. compiles src/main/res with the AARs' res/ in one call of Debian's aapt, pinning every id of the committed
   R.java (a public.xml made from it); aapt v1 wants attr as type 1, the committed R has it as type 4, so the two
   type ids are swapped in the built resources.arsc and binary XML files afterwards;
4. fails when a committed id differs from what aapt gave;
5. writes and compiles an R class for each library package, with the final ids;
6. hands the resource package and manifest to Robolectric (com/android/tools/test_config.properties).
Usage: resources.py PROJECT_DIR "EXCLUDED FILES"
"""
import hashlib, io, os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
EXCLUDES = set(sys.argv[2].split()) if len(sys.argv) > 2 else set()
T = os.path.join(BASE, "target")
PACKAGE = "ir.taldalia.zibazi"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ATTR_TYPE, PLACEHOLDER_TYPE = 0x04, 0x01  # committed attr type; where aapt v1 must put it
R_JAVA = os.path.join(BASE, "src/main/java/ir/taldalia/zibazi/R.java")
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def log(msg):
    print("[resources] " + msg, flush=True)


def write_if_changed(path, data):
    if isinstance(data, str):
        data = data.encode()
    if os.path.exists(path) and open(path, "rb").read() == data:
        return False
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)
    return True


# 1. Sources ------------------------------------------------------------------------------------------------
def copy_sources():
    dest = os.path.join(T, "src")
    wanted = {}
    for root in ("src/main/java", "stubs/chucker"):
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for f in files:
                full = os.path.join(d, f)
                rel = os.path.relpath(full, top)
                if f.endswith((".kt", ".java")) and os.path.relpath(full, BASE) not in EXCLUDES \
                        and rel not in EXCLUDES:
                    wanted[rel] = full
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel, full in wanted.items():
        write_if_changed(os.path.join(dest, rel), open(full, "rb").read())
    # classes of sources left out since the last build must not stand in for them
    shutil.rmtree(os.path.join(T, "classes", "ir"), ignore_errors=True)
    log("%d source files (%d excluded)" % (len(wanted), len(EXCLUDES)))


# 2. AARs ---------------------------------------------------------------------------------------------------
def aars():
    """(group, artifact, version, path) of every AAR, dependents before their dependencies (from their POMs)."""
    top = os.path.join(T, "aar")
    found = {}
    for d, _, files in os.walk(top):
        for f in files:
            if f.endswith(".aar"):
                rel = os.path.relpath(d, top).split(os.sep)
                group, artifact, version = ".".join(rel[:-2]), rel[-2], rel[-1]
                found[(group, artifact)] = (group, artifact, version, os.path.join(d, f))
    deps = {}
    m2 = os.path.expanduser("~/.m2/repository")
    for (g, a), (_, _, v, _) in found.items():
        pom = os.path.join(m2, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))
        text = open(pom, encoding="utf-8", errors="replace").read() if os.path.exists(pom) else ""
        names = re.findall(r"<groupId>\s*([^<\s]+)\s*</groupId>\s*<artifactId>\s*([^<\s]+)\s*</artifactId>", text)
        deps[(g, a)] = [n for n in names if n in found and n != (g, a)]
    order, seen = [], set()

    def visit(k):
        if k in seen:
            return
        seen.add(k)
        for d in deps[k]:
            visit(d)
        order.append(k)
    for k in sorted(found):
        visit(k)
    return [found[k] for k in reversed(order)]


def unpack_aars(libs):
    stamps = os.path.join(T, "aar-stamps")
    os.makedirs(stamps, exist_ok=True)
    modules = set(os.listdir(os.path.join(T, "classes", "META-INF"))) \
        if os.path.isdir(os.path.join(T, "classes", "META-INF")) else set()
    for g, a, v, path in libs:
        key = "%s.%s-%s" % (g, a, v)
        stamp = os.path.join(stamps, key)
        if os.path.exists(stamp):
            continue
        out = os.path.join(T, "test-classes" if g.startswith("androidx.test") else "classes")
        res_dir = os.path.join(T, "aar-res", key)
        shutil.rmtree(res_dir, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for n in z.namelist():
                if n.startswith("res/") and not n.endswith("/") or n in ("R.txt", "AndroidManifest.xml"):
                    z.extract(n, res_dir)
            for j in jars:
                with zipfile.ZipFile(io.BytesIO(z.read(j))) as cj:
                    for n in cj.namelist():
                        if n.endswith("/") or n.endswith("module-info.class"):
                            continue
                        data = cj.read(n)
                        target = n
                        if n.startswith("META-INF/") and n.endswith(".kotlin_module"):
                            if n[9:] in modules:
                                target = "META-INF/%s-%s" % (a, n[9:])
                            modules.add(os.path.basename(target))
                        elif n.startswith("META-INF/services/") and os.path.exists(os.path.join(out, n)):
                            data = open(os.path.join(out, n), "rb").read() + b"\n" + data
                        elif n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                            continue
                        full = os.path.join(out, target)
                        os.makedirs(os.path.dirname(full), exist_ok=True)
                        with open(full, "wb") as f:
                            f.write(data)
        open(stamp, "w").close()


def lib_package(res_dir):
    m = os.path.join(res_dir, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package\s*=\s*"([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


# 3. aapt v1 compatibility of library resources ----------------------------------------------------------------
def dedupe_styleable(m):
    seen, out = set(), []
    for line in re.split(r"(?=<attr\b)", m.group(0)):
        name = re.match(r'<attr\s+name="([^"]+)"', line)
        if name and name.group(1) in seen:
            line = re.sub(r"^<attr\b.*?(/>|</attr>)", "", line, flags=re.S)
        elif name:
            seen.add(name.group(1))
        out.append(line)
    return "".join(out)


def fix_values(text):
    """Rewrites what aapt v1 rejects in a values file."""
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe_styleable, text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*(-?[0-9.]+)%\s*</dimen>",
                  lambda m: '<item type="dimen" name="%s" format="fraction">%s%%</item>' % (m.group(1), m.group(2)),
                  text)
    return text


def known_android_attrs():
    """Attribute and public resource names of framework-res.apk (API 29)."""
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out))
        with open(cache, "w") as f:
            f.write("\n".join(sorted(names)))
    return set(open(cache).read().split())


def fix_library_res(src, dest, android_names, macros):
    """Copies an AAR's res/ to dest, leaving out or rewriting what aapt v1 (API 29) cannot compile."""
    ids = set()
    for d, _, files in os.walk(src):
        folder = os.path.basename(d)
        q = re.search(r"-v(\d+)(?:$|-)", folder)
        if q and int(q.group(1)) > 29:
            continue
        for f in files:
            full = os.path.join(d, f)
            out = os.path.join(dest, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(full, out)
                continue
            text = open(full, encoding="utf-8").read()
            text = fix_android_refs(text, android_names)
            if folder.startswith("values"):
                text = fix_values(text)
                text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
            for name, value in macros.items():
                text = re.sub(r"[?@]macro/%s\b" % re.escape(name), value, text)
            if "<aapt:attr" in text:
                text = extract_inline(text, out)
            with open(out, "w", encoding="utf-8") as fo:
                fo.write(text)
            ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", text))
    # ids used before the layout that declares them: declared up front
    os.makedirs(os.path.join(dest, "values"), exist_ok=True)
    with open(os.path.join(dest, "values", "zz_ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def fix_android_refs(text, android_names):
    """Drops android: attributes, style items and values that API 29's framework does not have."""
    def attr_ok(name):
        return "attr/" + name in android_names

    def ref_ok(value):
        ref = re.search(r"[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)", value)
        return ref is None or "%s/%s" % (ref.group(1) or "attr", ref.group(2)) in android_names

    text = re.sub(r'\s+android:([A-Za-z_]+)="([^"]*)"',
                  lambda m: m.group(0) if attr_ok(m.group(1)) and ref_ok(m.group(2)) else "", text)
    text = re.sub(r'\s+(?!android:)[A-Za-z_]+:[A-Za-z_]+="([^"]*)"',
                  lambda m: m.group(0) if ref_ok(m.group(1)) else "", text)
    text = re.sub(r'\s*<item\s+name="android:([A-Za-z_]+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if attr_ok(m.group(1)) else "", text)
    text = re.sub(r'\s*<item\s[^>]*>([^<]*)</item>', lambda m: m.group(0) if ref_ok(m.group(1)) else "", text)
    text = re.sub(r'\s*<attr\s+name="android:([A-Za-z_]+)"[^>]*/>',
                  lambda m: m.group(0) if attr_ok(m.group(1)) else "", text)
    # a format on an android: attr inside a declare-styleable
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    return re.sub(r'(<attr\s+name="android:[A-Za-z_]+")\s+format="[^"]*"', r"\1", text)


def extract_inline(text, out):
    """Moves each <aapt:attr name="X"><child/></aapt:attr> out to a drawable of its own, referred to as X."""
    base = os.path.splitext(os.path.basename(out))[0]
    folder = os.path.dirname(out)
    n = [0]

    def repl(m):
        n[0] += 1
        name = "%s__%d" % (base, n[0])
        inner = m.group(2).strip()
        if 'xmlns:android' not in inner:
            inner = re.sub(r"^<(\w+)", r'<\1 xmlns:android="%s"' % ANDROID_NS, inner, count=1)
        with open(os.path.join(folder, name + ".xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner + "\n")
        kind = os.path.basename(folder).split("-")[0]
        return "\x00%s=\"@%s/%s\"\x01" % (m.group(1), kind, name)
    while "<aapt:attr" in text:
        text = re.sub(r'<aapt:attr\s+name="([^"]+)"\s*>((?:(?!<aapt:attr).)*?)</aapt:attr>', repl, text, flags=re.S)
    # move the collected attributes onto their parent element
    while "\x00" in text:
        m = re.search("\x00([^\x01]+)\x01", text)
        start = text.rfind("<", 0, m.start())
        while text[start + 1] in "/!":
            start = text.rfind("<", 0, start)
        close = text.find(">", start)
        text = text[:m.start()] + text[m.end():]
        text = text[:close].rstrip("/") + " " + m.group(1) + (" /" if text[close - 1] == "/" else "") + text[close:]
    return text


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for d, _, files in os.walk(res):
            if os.path.basename(d).startswith("values"):
                for f in files:
                    if f.endswith(".xml"):
                        for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>',
                                                      open(os.path.join(d, f), encoding="utf-8").read()):
                            macros[name] = value.strip()
    return macros


# 4. The committed R -----------------------------------------------------------------------------------------
def committed_r():
    """{(type, name): id} and {styleable: [ids]} and {(styleable field): index} of the committed R.java."""
    text = open(R_JAVA, encoding="utf-8").read()
    ids, arrays, indexes = {}, {}, {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        kind, body = m.group(1), m.group(2)
        for a in re.finditer(r"public static int\[\] (\w+) = \{([^}]*)\};", body):
            arrays[a.group(1)] = [int(x, 0) for x in a.group(2).replace("\n", " ").split(",") if x.strip()]
        for f in re.finditer(r"public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", body):
            if kind == "styleable":
                indexes[f.group(1)] = int(f.group(2), 0)
            else:
                ids[(kind, f.group(1))] = int(f.group(2), 0)
    # attrs that the committed R holds only inside styleable arrays
    for field, index in indexes.items():
        for sname, values in arrays.items():
            if field.startswith(sname + "_") and index < len(values):
                attr = field[len(sname) + 1:]
                if not attr.startswith("android_") and values[index] >> 24 == 0x7f:
                    ids.setdefault(("attr", attr), values[index])
    return ids, arrays, indexes


def swap_type(resid):
    if resid >> 24 != 0x7f:
        return resid
    t = (resid >> 16) & 0xff
    if t == ATTR_TYPE:
        return (resid & 0xff00ffff) | (PLACEHOLDER_TYPE << 16)
    if t == PLACEHOLDER_TYPE:
        return (resid & 0xff00ffff) | (ATTR_TYPE << 16)
    return resid


def defined_names(app_res, libs):
    """{(type, R name): name} of every resource that the app's res/ or a library defines."""
    names = {}
    for g, a, v, _ in libs:
        rtxt = os.path.join(T, "aar-res", "%s.%s-%s" % (g, a, v), "R.txt")
        if os.path.exists(rtxt):
            names.update({tuple(line.split()[1:3]): line.split()[2] for line in open(rtxt) if len(line.split()) > 3})
    for d, _, files in os.walk(app_res):
        kind = os.path.basename(d).split("-")[0]
        for f in files:
            if kind != "values":
                names[(kind, f.split(".")[0])] = f.split(".")[0]
                continue
            text = open(os.path.join(d, f), encoding="utf-8").read()
            for tag, attrs in re.findall(r"<([a-z-]+)\s([^>]*?)/?>", text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or name.group(1).startswith("android:"):
                    continue
                item = re.search(r'\btype="([^"]+)"', attrs)
                item = item.group(1) if tag == "item" and item else \
                    {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
                names[(item, name.group(1).replace(".", "_"))] = name.group(1)
    return names


def app_resources(committed, libs_res, libs):
    """target/app-res: src/main/res with navigation graphs as xml aliases, public.xml and ids.xml."""
    dest = os.path.join(T, "app-res")
    shutil.rmtree(dest, ignore_errors=True)
    src = os.path.join(BASE, "src/main/res")
    aliases = []
    if os.path.isdir(src):
        for d, _, files in os.walk(src):
            for f in files:
                full = os.path.join(d, f)
                rel = os.path.relpath(full, src)
                folder = rel.split(os.sep)[0]
                if folder.startswith("navigation"):
                    name = os.path.splitext(f)[0]
                    rel = os.path.join("xml", "navigation_" + f)
                    aliases.append(name)
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(full, out)
    values = os.path.join(dest, "values")
    os.makedirs(values, exist_ok=True)
    # a library anim takes the attr type's place in aapt's numbering
    anim = None
    for res in libs_res:
        folder = os.path.join(res, "anim")
        if os.path.isdir(folder) and os.listdir(folder):
            anim = os.path.splitext(sorted(os.listdir(folder))[0])[0]
            break
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    defined = defined_names(dest, libs)
    defined.update({("navigation", n): n for n in aliases})
    missing = sorted("%s/%s" % k for k in committed if k not in defined and k[0] != "id")
    if missing:
        log("%d committed resources not defined yet: %s" % (len(missing), " ".join(missing[:20])))
    for (kind, name), resid in sorted(committed.items(), key=lambda x: x[1]):
        if (kind, name) not in defined and kind != "id":
            continue
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, defined.get((kind, name), name),
                                                                      swap_type(resid)))
    lines.append('    <public type="anim" name="%s" id="0x%08x"/>' % (anim, 0x7f000000 | ATTR_TYPE << 16))
    lines.append("</resources>")
    with open(os.path.join(values, "zz_public.xml"), "w") as f:
        f.write("\n".join(lines) + "\n")
    ids = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    ids += ['    <item type="id" name="%s"/>' % name for (kind, name) in sorted(committed) if kind == "id"]
    ids += ['    <item type="navigation" name="%s">@xml/navigation_%s</item>' % (n, n) for n in aliases]
    ids.append("</resources>")
    with open(os.path.join(values, "zz_ids.xml"), "w") as f:
        f.write("\n".join(ids) + "\n")
    return dest


def manifest():
    src = os.path.join(BASE, "src/main/AndroidManifest.xml")
    out = os.path.join(T, "AndroidManifest.xml")
    text = open(src, encoding="utf-8").read().replace("${applicationId}", PACKAGE)
    write_if_changed(out, text)
    return out


# 5. Swapping the attr type in the built package ------------------------------------------------------------
REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(buf, off):
    """A Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in REF_TYPES:
        data = struct.unpack_from("<I", buf, off + 4)[0]
        struct.pack_into("<I", buf, off + 4, swap_type(data))


def swap_ref(buf, off):
    struct.pack_into("<I", buf, off, swap_type(struct.unpack_from("<I", buf, off)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    _, header_size, total = struct.unpack_from("<HHI", buf, 0)
    off = header_size
    while off < total:
        ctype, hsize, size = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:
            swap_package(buf, off, hsize, size)
        off += size
    return bytes(buf)


def swap_package(buf, start, hsize, size):
    type_strings = struct.unpack_from("<I", buf, start + 12 + 256)[0]
    swap_type_names(buf, start + type_strings)
    off = start + hsize
    while off < start + size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
        if ctype in (0x0201, 0x0202):
            tid = buf[off + 8]
            if tid in (ATTR_TYPE, PLACEHOLDER_TYPE):
                buf[off + 8] = PLACEHOLDER_TYPE if tid == ATTR_TYPE else ATTR_TYPE
        if ctype == 0x0201:
            swap_type_chunk(buf, off, chsize)
        off += csize


def swap_type_names(buf, pool):
    """Swaps the names at the two type indexes in the package's type string pool."""
    _, hsize, _, count, _, flags, strings_start, _ = struct.unpack_from("<HHIIIIII", buf, pool)
    offsets = struct.unpack_from("<%dI" % count, buf, pool + hsize)
    utf8 = flags & 0x100
    a, b = ATTR_TYPE - 1, PLACEHOLDER_TYPE - 1

    def span(i):
        """Start and length of string i (short strings: UTF-8 has two length bytes, UTF-16 one length word)."""
        p = pool + strings_start + offsets[i]
        return p, (2 + buf[p + 1] + 1) if utf8 else (2 + 2 * struct.unpack_from("<H", buf, p)[0] + 2)
    pa, la = span(a)
    pb, lb = span(b)
    if la != lb:
        raise SystemExit("type names of different lengths: cannot swap")
    ca, cb = bytes(buf[pa:pa + la]), bytes(buf[pb:pb + lb])
    buf[pa:pa + la], buf[pb:pb + lb] = cb, ca


def swap_type_chunk(buf, off, hsize):
    count, entries_start = struct.unpack_from("<II", buf, off + 12)
    offsets = struct.unpack_from("<%dI" % count, buf, off + hsize)
    for e in offsets:
        if e == 0xffffffff:
            continue
        p = off + entries_start + e
        esize, flags = struct.unpack_from("<HH", buf, p)
        if flags & 0x0001:  # complex: parent, count, then maps of (name, value)
            swap_ref(buf, p + 8)
            n = struct.unpack_from("<I", buf, p + 12)[0]
            q = p + esize
            for _ in range(n):
                swap_ref(buf, q)
                swap_value(buf, q + 4)
                q += 12
        else:
            swap_value(buf, p + esize)


def swap_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    _, hsize, total = struct.unpack_from("<HHI", buf, 0)
    off = hsize
    while off < total:
        ctype, chsize, size = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0180:
            for i in range((size - chsize) // 4):
                swap_ref(buf, off + chsize + 4 * i)
        elif ctype == 0x0102:
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            swap_value(buf, off + chsize + 4)
        off += size
    return bytes(buf)


def swap_package_file(path):
    out = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(out, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            zout.writestr(info, data, compress_type=info.compress_type)
    os.replace(out, path)


# 6. Symbols, the id check and the library R classes ---------------------------------------------------------
def read_symbols(path):
    ids, arrays = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == "int[]":
            arrays[parts[2]] = [swap_type(int(x, 0)) for x in parts[3].strip(" {}\n").split(",") if x.strip()]
        else:
            value = int(parts[3], 0)
            ids[(parts[1], parts[2])] = value if parts[1] == "styleable" else swap_type(value)
    return ids, arrays


def check_ids(committed, committed_arrays, committed_indexes, ids, arrays):
    bad = []
    for key, value in sorted(committed.items()):
        if key in ids and ids[key] != value:
            bad.append("%s/%s: committed 0x%08x, aapt %s" % (key[0], key[1], value,
                                                             "0x%08x" % ids[key] if key in ids else "none"))
    for name, values in committed_arrays.items():
        if name in arrays and arrays[name] != values:
            bad.append("styleable %s: committed %s, aapt %s" % (name, values, arrays.get(name)))
    for field, index in committed_indexes.items():
        if ("styleable", field) in ids and ids[("styleable", field)] != index:
            bad.append("styleable field %s: committed %d, aapt %s" % (field, index, ids.get(("styleable", field))))
    if bad:
        raise SystemExit("[resources] committed R ids differ from aapt's:\n  " + "\n  ".join(bad))


def library_r(libs, ids, arrays):
    by_package = {}
    for g, a, v, _ in libs:
        res_dir = os.path.join(T, "aar-res", "%s.%s-%s" % (g, a, v))
        pkg = lib_package(res_dir)
        rtxt = os.path.join(res_dir, "R.txt")
        if not pkg or not os.path.exists(rtxt):
            continue
        names = by_package.setdefault(pkg, set())
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) == 4:
                names.add((parts[1], parts[2], parts[0] == "int[]"))
    out_dir = os.path.join(T, "generated-sources", "library-r")
    sources = []
    for pkg, names in sorted(by_package.items()):
        if not names:
            continue
        body = ["package %s;" % pkg, "", "public final class R {"]
        for kind in sorted({k for k, _, _ in names}):
            body.append("  public static final class %s {" % kind)
            for k, name, is_array in sorted(names):
                if k != kind:
                    continue
                if is_array:
                    if name in arrays:
                        body.append("    public static int[] %s = {%s};" % (name, ", ".join("0x%08x" % x for x in arrays[name])))
                elif (kind, name) in ids:
                    body.append("    public static int %s = 0x%08x;" % (name, ids[(kind, name)]))
            body.append("  }")
        body.append("}")
        path = os.path.join(out_dir, pkg.replace(".", "/"), "R.java")
        write_if_changed(path, "\n".join(body) + "\n")
        sources.append(path)
    digest = hashlib.sha256(b"".join(open(p, "rb").read() for p in sources)).hexdigest()
    stamp = os.path.join(T, "library-r.sha256")
    if os.path.exists(stamp) and open(stamp).read() == digest:
        return
    log("compiling %d library R classes" % len(sources))
    subprocess.run(["javac", "-nowarn", "--release", "17", "-encoding", "UTF-8", "-d", os.path.join(T, "classes")]
                   + sources, check=True)
    with open(stamp, "w") as f:
        f.write(digest)


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    copy_sources()
    libs = aars()
    unpack_aars(libs)
    committed, committed_arrays, committed_indexes = committed_r()
    android_names = known_android_attrs()
    lib_res = []
    raw_res = [os.path.join(T, "aar-res", "%s.%s-%s" % (g, a, v), "res") for g, a, v, _ in libs]
    macros = collect_macros([r for r in raw_res if os.path.isdir(r)])
    for g, a, v, _ in libs:
        src = os.path.join(T, "aar-res", "%s.%s-%s" % (g, a, v), "res")
        if not os.path.isdir(src) or g.startswith("androidx.test"):
            continue
        dest = os.path.join(T, "aar-res-fixed", "%s.%s-%s" % (g, a, v))
        if not os.path.isdir(dest):
            fix_library_res(src, dest, android_names, macros)
        lib_res.append(dest)
    app_res = app_resources(committed, lib_res, libs)
    man = manifest()
    apk = os.path.join(T, "resources.ap_")
    symbols = os.path.join(T, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--max-res-version", "29", "--no-version-vectors",
           "-M", man, "-I", FRAMEWORK, "-F", apk, "-m", "-J", os.path.join(T, "aapt-r"),
           "--output-text-symbols", symbols, "-S", app_res]
    for r in lib_res:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    os.makedirs(os.path.join(T, "aapt-r"), exist_ok=True)
    log("aapt: %d resource folders" % (1 + len(lib_res)))
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        raise SystemExit("[resources] aapt failed")
    swap_package_file(apk)
    ids, arrays = read_symbols(os.path.join(symbols, "R.txt"))
    check_ids(committed, committed_arrays, committed_indexes, ids, arrays)
    library_r(libs, ids, arrays)
    props = "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (man, apk, PACKAGE)
    write_if_changed(os.path.join(T, "test-classes", "com/android/tools/test_config.properties"), props)
    log("resources ok: %d committed ids kept" % len(committed))


if __name__ == "__main__":
    main()
