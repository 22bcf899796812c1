#!/usr/bin/env python3
"""Finds pending-sources.txt: compiles every source under src/main/java with stubs/java, by kotlinc and
javac, and moves failing files to the list until the rest compiles.  Run from the checkout root:
    python3 .ci/pending-sources.py --from-scratch
(without --from-scratch it starts from the current list and only adds to it)."""
import os, re, subprocess, sys, shutil
root = os.getcwd()
ALL = sorted(os.path.relpath(os.path.join(dp, f), "src/main/java") for dp, _, fs in os.walk("src/main/java")
             for f in fs if f.endswith((".java", ".kt")))
def classpath(path, pom):
    if not os.path.exists(path):
        subprocess.run(["mvn", "-q", "-B", "-f", pom, "dependency:build-classpath", "-Dmdep.includeScope=compile",
                        "-Dmdep.outputFile=" + path], check=True, stdout=subprocess.DEVNULL)
    return open(path).read().strip()
cp = classpath("/tmp/cp.txt", "pom.xml")
if not os.path.exists("/tmp/kcp.txt"):
    os.makedirs("/tmp/kc", exist_ok=True)
    with open("/tmp/kc/pom.xml", "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                '<artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
                '<artifactId>kotlin-compiler-embeddable</artifactId><version>2.2.10</version></dependency></dependencies></project>')
kcp = classpath("/tmp/kcp.txt", "/tmp/kc/pom.xml")
compose_plugin = "-Xplugin=" + os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.10/kotlin-compose-compiler-plugin-embeddable-2.2.10.jar")
out = "/tmp/pending-work-%d" % os.getpid()
rdir = os.path.join(root, "target/generated-sources/r")
if not os.path.isdir(rdir):
    os.makedirs(rdir)
    subprocess.run(["aapt","package","-f","-m","--auto-add-overlay","-J",rdir,"-M","src/main/AndroidManifest.xml","-S","src/main/res","-A","src/main/assets","-I","/usr/share/android-framework-res/framework-res.apk"],check=True)
def files_under(d, exts):
    r=[]
    for dp,_,fs in os.walk(d):
        r += [os.path.join(dp,f) for f in fs if f.endswith(exts)]
    return r
stub_java = files_under("stubs/java", (".java",)) + files_under(rdir, (".java",))
stub_kt = files_under("stubs/java", (".kt",))
scratch = "--from-scratch" in sys.argv
P = set() if scratch or not os.path.exists("pending-sources.txt") else {l.strip() for l in open("pending-sources.txt") if l.strip() and not l.startswith("#")}
src = lambda p: os.path.join(root, "src/main/java", p)
def fail_files(text, pat):
    bad=set()
    for m in re.finditer(pat, text, re.M):
        bad.add(os.path.realpath(os.path.join(root, m.group(1))))
    return bad
rel = {os.path.realpath(src(p)): p for p in ALL}
it=0
while True:
    it+=1
    C = [p for p in ALL if p not in P]
    kt = [src(p) for p in C if p.endswith(".kt")]
    jv = [src(p) for p in C if p.endswith(".java")]
    shutil.rmtree(out, ignore_errors=True); os.makedirs(out+"/k"); os.makedirs(out+"/j")
    newbad=set(); stubbad=set()
    if kt or stub_kt:
        with open(out+"/kargs","w") as f:
            f.write("\n".join(['-no-stdlib','-no-reflect','-jvm-target','17','-Xjvm-default=all','-nowarn','-module-name','manfen',compose_plugin,'-d',out+'/k','-cp',cp]+kt+stub_kt+jv+stub_java))
        r = subprocess.run(["java","-Xmx4g","-cp",kcp,"org.jetbrains.kotlin.cli.jvm.K2JVMCompiler","@"+out+"/kargs"],capture_output=True,text=True)
        txt=r.stdout+r.stderr
        bad = fail_files(txt, r"^(?:e: )?(?:file://)?([^:\n ]+\.(?:kt|java)):\d+:\d+: error")
        for b in bad:
            if b in rel: newbad.add(rel[b])
            else: stubbad.add(b)
        if r.returncode!=0 and not bad:
            print(txt[-3000:]); sys.exit("kotlinc failed without file errors")
        open(out+"/../kotlin-last.log","w").write(txt)
    if not newbad and not stubbad:
        with open(out+"/jargs","w") as f:
            f.write("\n".join(['-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-proc:none','--release','17','-encoding','UTF-8','-d',out+'/j','-cp',cp+":"+out+"/k"]+jv+stub_java))
        r = subprocess.run(["javac","-J-Xmx4g","@"+out+"/jargs"],capture_output=True,text=True)
        txt=r.stdout+r.stderr
        open(out+"/../javac-last.log","w").write(txt)
        bad = fail_files(txt, r"^([^:\n ]+\.java):\d+: error")
        for b in bad:
            if b in rel: newbad.add(rel[b])
            else: stubbad.add(b)
        if r.returncode!=0 and not bad:
            print(txt[-3000:]); sys.exit("javac failed without file errors")
    print(f"iteration {it}: {len(C)} compiling, {len(newbad)} new failures, stub failures {len(stubbad)}", flush=True)
    if stubbad:
        print("stub/generated files fail:", sorted(stubbad)[:30]); sys.exit(1)
    if not newbad: break
    P |= newbad
with open("pending-sources.txt","w") as f:
    f.write("".join(p+"\n" for p in sorted(P)))
print(f"pending: {len(P)} of {len(ALL)}")
shutil.rmtree(out, ignore_errors=True)
