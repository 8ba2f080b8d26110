#!/usr/bin/env python3
"""Rewrites an AAR's res/ in place into the form Debian's aapt (aapt 1, API 29 framework) reads.

Newer AARs are built by aapt2 and use forms aapt 1 lacks: <id name=".."/> in values, <macro>
(inlined at its @macro/ uses), a format on a reference to an android: attribute, a
percentage as a dimen (made a fraction), an @id/ used
before any @+id/ declares it, and android:lStar and the folders of API 30 on, which name what
framework-res (API 29) does not declare. Usage: aar-res-fix.py <res dir>
"""
import os
import re
import shutil
import sys

res = sys.argv[1]
# Folders for API 30 and later name framework resources that Debian's API 29 framework lacks.
for d in os.listdir(res):
    if re.search(r"-v([3-9][0-9])(-|$)", d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
texts = {}
for path in files:
    with open(path, encoding="utf-8") as f:
        texts[path] = f.read()
original = dict(texts)

fractions = set()
for text in texts.values():
    fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
macros = {}
macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
for path, text in texts.items():
    for name, value in macro.findall(text):
        macros[name] = value.strip()
    texts[path] = macro.sub("", text)

for path, text in texts.items():
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<fraction name="\1">\2</fraction>', new)
    new = re.sub(r'@dimen/([A-Za-z0-9_.]+)', lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), new)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = "\n".join(l for l in new.split("\n") if "android:lStar" not in l)
    if os.sep + "values" not in path:
        new = new.replace('"@id/', '"@+id/')
    if new != original[path]:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)
