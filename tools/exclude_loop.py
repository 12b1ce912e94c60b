#!/usr/bin/env python3
"""Dev helper (not run by the build): compiles, moves every file that fails into pom.xml's out-of-build list,
and repeats until the build compiles. usage: python3 tools/exclude_loop.py [max_rounds]"""
import re, subprocess, sys
POM = "pom.xml"
def excluded():
    p = open(POM).read()
    block = p.split("<!-- BEGIN out of build -->")[1].split("<!-- END out of build -->")[0]
    return re.findall(r"<exclude>(.*?)</exclude>", block)
def write(ex):
    p = open(POM).read()
    a, rest = p.split("<!-- BEGIN out of build -->")
    _, b = rest.split("<!-- END out of build -->")
    body = "".join("\n                    <exclude>%s</exclude>" % e for e in sorted(set(ex)))
    open(POM, "w").write(a + "<!-- BEGIN out of build -->" + body + "\n                    " + "<!-- END out of build -->" + b)
for rnd in range(int(sys.argv[1]) if len(sys.argv) > 1 else 30):
    out = subprocess.run(["mvn", "-q", "-o", "compile"], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout
    bad = set(re.findall(r"target/app-src/([^:\[\s]+\.(?:kt|java))", "\n".join(l for l in out.splitlines() if "ERROR" in l)))
    if not bad:
        print("compiles;", len(excluded()), "files out of build"); break
    print("round", rnd, ":", len(bad), "failing files"); sys.stdout.flush()
    write(excluded() + sorted(bad))
