#!/usr/bin/env python3
"""Android build steps Maven has no plugin for, run by pom.xml before compiling.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes (target/aar-test-classes for test-only AARs), their res is made readable for
   Debian's aapt2, which links against API 29.
2. Compiles and links every res folder with the app's last into target/resources.ap_, writing the
   app's R (and the ad library's, which shares the app's resources) to target/generated-sources/r.
3. Writes each library's R from its own R.txt, remapped to the linked ids.
4. Writes the properties Robolectric reads to find the linked resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.welrolia.core.app"
EXTRA_PACKAGES = ["com.harrison.bkplus_ads"]
TEST_AARS = ("monitor-",)
GEN = os.path.join(T, "generated-sources", "r")


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def newest(paths):
    stamp = 0
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, f)))
    return stamp


def android_attrs():
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-*/android-all-*.jar"))[0]
    out = run("javap", "-constants", "-classpath", jar, "android.R$attr")
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def api29_attrs():
    out = run("aapt2", "dump", "resources", FRAMEWORK)
    return set(re.findall(r" attr/(\w+)", out))


def sanitize(res, known_attrs):
    """Makes an AAR's res compile against API 29: newer folders, attributes and colours go."""
    for d in os.listdir(res):
        if re.search(r"-v(3[0-9])\b", d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), "@null"), new)
        unknown = lambda n: n not in known_attrs
        new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), new)
        new = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                     lambda m: "" if unknown(m.group(1)) else m.group(0), new)
        new = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), new)
        new = re.sub(r"@android:color/system_\w+", "#FF808080", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def read_rtxt(path):
    entries = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jtype, rtype, name, value = parts
        entries.append((jtype, rtype, name, value.strip()))
    return entries


def write_library_r(package, rtxt, final, attr_ids):
    """R for one library: its own names, the linked ids, styleables rebuilt from their children."""
    ids = {(r, n): v for j, r, n, v in final if j == "int"}
    body, lines, current = {}, [], None
    # R.txt lists each styleable's children right after its array.
    for j, r, n, v in read_rtxt(rtxt) + [("int[]", "styleable", None, "")]:
        if r != "styleable":
            body.setdefault(r, []).append("public static int %s = %s;" % (n, ids.get((r, n), "0")))
            continue
        if j == "int":
            k = n[len(current[0]) + 1:]
            if k.startswith("android_"):
                value = attr_ids.get(k[len("android_"):], 0)
            else:
                value = int(ids.get(("attr", k), "0"), 16)
            current[1].append((value & 0xFFFFFFFF, k))
            continue
        if current:
            s, kids = current
            kids.sort()
            lines.append("public static int[] %s = { %s };" % (s, ", ".join("0x%08x" % v for v, _ in kids)))
            lines.extend("public static int %s_%s = %d;" % (s, k, i) for i, (_, k) in enumerate(kids))
        current = (n, [])
    if lines:
        body["styleable"] = lines
    out = ["package %s;" % package, "", "public final class R {"]
    for r, ls in body.items():
        out.append("  public static final class %s {" % r)
        out.extend("    " + l for l in ls)
        out.append("  }")
    out.append("}")
    path = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out) + "\n")


def drop_generated_classes():
    """Dagger writes no factory whose class it finds on the class path, and javac removes the
    classes of its last run before compiling: so those go first, and kapt writes them anew."""
    created = os.path.join(T, "maven-status", "maven-compiler-plugin", "compile", "java-compile", "createdFiles.lst")
    if os.path.exists(created):
        for line in open(created):
            path = os.path.join(T, "classes", line.strip())
            if line.strip() and os.path.exists(path):
                os.remove(path)


def main():
    drop_generated_classes()
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    inputs = [os.path.join(BASE, "src/main/res"), os.path.join(BASE, "src/main/AndroidManifest.xml"), __file__] + aars
    stamp = os.path.join(T, "classes", "android-build.stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(inputs):
        return
    known = api29_attrs()
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        classes = os.path.join(T, "aar-test-classes" if name.startswith(TEST_AARS) else "classes")
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
        res = os.path.join(out, "res")
        flat = os.path.join(T, "res-flat", name + ".zip")
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        if os.path.isdir(res) and os.listdir(res):
            sanitize(res, known)
            run("aapt2", "compile", "--dir", res, "-o", flat)
        else:
            flat = None
        libs.append((package, os.path.join(out, "R.txt"), flat))
    app_flat = os.path.join(T, "res-flat", "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(BASE, "src/main/res"), "-o", app_flat)
    fresh = GEN + ".new"
    shutil.rmtree(fresh, ignore_errors=True)
    os.makedirs(fresh)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--no-version-vectors", "--warn-manifest-validation", "--java", fresh, "--extra-packages", ":".join(EXTRA_PACKAGES),
           "--output-text-symbols", os.path.join(T, "R.txt"), "-o", os.path.join(T, "resources.ap_")]
    for _, _, flat in libs:
        if flat:
            cmd += ["-R", flat]
    run(*(cmd + ["-R", app_flat]))
    shutil.rmtree(GEN, ignore_errors=True)
    os.rename(fresh, GEN)
    final = read_rtxt(os.path.join(T, "R.txt"))
    attr_ids = android_attrs()
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    for package, rtxt, _ in libs:
        if package not in done and os.path.exists(rtxt) and os.path.getsize(rtxt):
            done.add(package)
            write_library_r(package, rtxt, final, attr_ids)
    config = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (
        os.path.join(T, "resources.ap_"), os.path.join(BASE, "src/main/AndroidManifest.xml"), APP_PACKAGE))
    open(stamp, "w").close()


if __name__ == "__main__":
    main()
