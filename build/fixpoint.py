# Java files that can't compile yet: those with errors of their own (target/errors-java.txt from
# build/errors.sh), then, round by round, those that fail because an excluded file is missing.
# With the Kotlin files errors.sh could not compile, this is the start of build/not-compiling.txt.
import glob, os, re, subprocess
os.chdir(os.path.join(os.path.dirname(__file__), '..'))
m2 = os.path.expanduser('~/.m2/repository')
cp = 'target/check/kt:target/classes:' + open('target/cp.txt').read().strip()
java = sorted(glob.glob('src/main/java/**/*.java', recursive=True))
extra = glob.glob('target/generated-sources/r/**/*.java', recursive=True) + glob.glob('stubs/java/**/*.java', recursive=True)
bad = set(re.findall(r'^(src/main/java/\S+?\.java):\d+: error:', open('target/errors-java.txt').read(), re.M))
os.makedirs('target/check/fix', exist_ok=True)
while bad:
    java = [f for f in java if f not in bad]
    open('target/check/fix-sources.txt', 'w').write('\n'.join(java + extra))
    r = subprocess.run(['javac', '-J-Xmx3g', '-processorpath', m2 + '/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar',
                        '-XDshould-stop.ifError=FLOW', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8',
                        '-implicit:none', '-d', 'target/check/fix', '-cp', cp, '@target/check/fix-sources.txt'], capture_output=True, text=True)
    bad = set(re.findall(r'^(src/main/java/\S+?\.java):\d+: error:', r.stdout + r.stderr, re.M))
kt = 'target/check/kt-ok.txt'
ok = set(java) | (set(l.strip() for l in open(kt)) if os.path.exists(kt) else set(glob.glob('src/main/java/**/*.kt', recursive=True)))
allsrc = glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True)
open('build/not-compiling.txt', 'w').write(''.join(f + '\n' for f in sorted(set(allsrc) - ok)))
