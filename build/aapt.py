#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, links src/main/res with their res/ through Debian's aapt, writes R.java for the
app and for every library package, and puts each AAR's classes into target/classes.
Usage: aapt.py <target dir> <framework-res.apk>"""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], []
for file in sorted(f for f in os.listdir(aars) if f.endswith(".aar")):
    name = file[:-4]
    aar = os.path.join(target, "aar", name)
    with zipfile.ZipFile(os.path.join(aars, file)) as z:
        z.extractall(aar)
    jars = [os.path.join(aar, "classes.jar")]
    if os.path.isdir(os.path.join(aar, "libs")):
        jars += [os.path.join(aar, "libs", j) for j in sorted(os.listdir(os.path.join(aar, "libs")))]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if n.endswith(".class")])
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    # aapt 1 takes no <id name="x"/> in a values file: rewrite a copy as <item type="id" name="x"/>
    fixed = os.path.join(target, "aar-res", name)
    shutil.rmtree(fixed, ignore_errors=True)
    shutil.copytree(res, fixed)
    for folder in os.listdir(fixed):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(fixed, folder)):
                path = os.path.join(fixed, folder, f)
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                new = re.sub(r"<id name=", '<item type="id" name=', text)
                if new != text:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(new)
    res_dirs.append(fixed)
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as fh:
        packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")]
for r in res_dirs:
    cmd += ["-S", r]
cmd += ["-I", framework, "-J", gen, "--extra-packages", ":".join(sorted(set(packages))),
        "-F", os.path.join(target, "app.ap_")]
sys.exit(subprocess.call(cmd))
