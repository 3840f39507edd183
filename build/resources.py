#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the AAR dependencies (classes into target/classes or target/test-classes), copies the app's
and the AARs' resources with the fixes that Debian's aapt (v1) needs, writes res/values/public.xml
so that the compiled resources carry the ids of the committed R classes, runs aapt (R classes of
the libraries and target/app.ap_), and writes the config that Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import xml.etree.ElementTree as ET
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
COMMITTED_R = ["src/main/java/com/alvelor/R.java", "src/main/java/androidx/cardview/R.java",
               "src/main/java/androidx/lifecycle/runtime/R.java",
               "src/main/java/com/github/cm/marqueetextview/R.java"]
COMMITTED_PACKAGES = {"androidx.cardview", "androidx.lifecycle.runtime"}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, res_root, classes_dir):
    """Unzips each AAR of aar_dir; returns [(res dir, package)] of those that hold resources."""
    found = []
    if not os.path.isdir(aar_dir):
        return found
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(res_root, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            aar.extractall(dest)
        jar = os.path.join(dest, "classes.jar")
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as classes:
                for entry in classes.namelist():
                    if not entry.startswith("META-INF/"):
                        classes.extract(entry, classes_dir)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            manifest = ET.parse(os.path.join(dest, "AndroidManifest.xml")).getroot()
            found.append((res, manifest.get("package")))
    return found


def fix(res):
    """The rewrites that aapt v1 needs on resources written for newer tools."""
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = text
            if kind == "values":
                new = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            elif kind in ("layout", "xml"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def defined(res_dirs):
    """type -> names of every resource that the resource folders define."""
    out = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for file in os.listdir(os.path.join(res, folder)):
                if kind != "values":
                    out.setdefault(kind, set()).add(file.split(".")[0])
                    continue
                for el in ET.parse(os.path.join(res, folder, file)).getroot():
                    name = el.get("name")
                    if name is None or el.tag in ("public", "eat-comment"):
                        continue
                    tag = el.get("type") if el.tag == "item" else el.tag
                    tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if tag == "declare-styleable":
                        for attr in el:
                            if attr.tag == "attr" and not attr.get("name").startswith("android:"):
                                out.setdefault("attr", set()).add(attr.get("name"))
                        continue
                    out.setdefault(tag, set()).add(name)
    return out


def committed():
    """type -> {R field name: id} from the committed R classes."""
    out = {}
    for path in COMMITTED_R:
        kind = None
        with open(os.path.join(BASE, path), encoding="utf-8") as f:
            for line in f:
                m = re.search(r"class (\w+) \{", line)
                if m:
                    kind = m.group(1)
                m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
                if m and kind != "styleable":
                    out.setdefault(kind, {})[m.group(1)] = int(m.group(2), 0)
    return out


def public_xml(app_res, all_res):
    ids = committed()
    res = defined(all_res)
    res.setdefault("id", set()).update(ids["id"])
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    lines += ['    <item type="id" name="%s"/>' % n for n in sorted(ids["id"])]
    pinned = {}
    for kind, fields in sorted(ids.items()):
        if kind == "anim":  # slot 0x01 must hold attr or nothing for aapt v1
            continue
        names = {n.replace(".", "_"): n for n in res.get(kind, ())}
        for field, value in sorted(fields.items()):
            if field in names:
                pinned[kind] = value >> 16 & 0xff
                lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, names[field], value))
    # Every other type present gets a slot too: its committed one, else a free one.
    slots = {k: next(iter(v.values())) >> 16 & 0xff for k, v in ids.items() if k != "anim"}
    free = [s for s in [0x02, 0x05, 0x0b, 0x0c, 0x11] + list(range(0x15, 0x30)) if s not in slots.values()]
    preferred = {"animator": 0x02, "bool": 0x05, "integer": 0x0b, "interpolator": 0x0c, "plurals": 0x11}
    for kind in sorted(res, key=lambda k: k not in preferred):
        if kind in pinned or not res[kind]:
            continue
        slot = slots.get(kind) or (preferred[kind] if preferred.get(kind) in free else free[0])
        if slot in free:
            free.remove(slot)
        taken = {v & 0xffff for v in ids.get(kind, {}).values()}
        index = min(set(range(len(taken) + 1)) - taken)
        name = sorted(res[kind])[0]
        lines.append('    <public type="%s" name="%s" id="0x7f%02x%04x"/>' % (kind, name, slot, index))
    lines.append("</resources>")
    with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    classes = os.path.join(TARGET, "classes")
    libs = unpack(os.path.join(TARGET, "aars"), os.path.join(TARGET, "aar"), classes)
    unpack(os.path.join(TARGET, "aars-test"), os.path.join(TARGET, "aar-test"),
           os.path.join(TARGET, "test-classes"))
    app_res = os.path.join(TARGET, "res-app")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, "src/main/res"), app_res)
    for res in [app_res] + [r for r, _ in libs]:
        fix(res)
    public_xml(app_res, [app_res] + [r for r, _ in libs])

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for _, p in libs} - COMMITTED_PACKAGES)
    apk = os.path.join(TARGET, "app.ap_")
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-m", "-M", manifest, "-I", FRAMEWORK,
           "-S", app_res]
    for res, _ in libs:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, "com", "alvelor", "R.java"))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.alvelor\n"
                % (apk, manifest))


if __name__ == "__main__":
    main()
