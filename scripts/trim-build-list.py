#!/usr/bin/env python3
"""Takes off build-list.txt each listed file that now compiles with the rest of the build.

  python3 scripts/trim-build-list.py [--work DIR] [--target DIR] [FOLDER ...]

It tries the files not on the list plus the listed files under the FOLDERs given (all listed files when none
is given), compiles them with Kotlin and then javac against what `mvn generate-sources` laid out in target/
(the libraries' classes, R.java, stubs/java), drops every file that has an error and compiles again, until
the rest compiles. The listed files that survive leave the list; a file that was off the list and fails
goes back on it, named in the output. --work is its own output folder, so that several may run at once;
--target is the build folder that generate-sources filled (default target)."""
import fcntl, glob, os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
args = sys.argv[1:]
work = tempfile.mkdtemp(prefix='trim-')
target = 'target'
while args[:1] in (['--work'], ['--target']):
    if args[0] == '--work': work = args[1]
    else: target = args[1]
    args = args[2:]
os.makedirs(work, exist_ok=True)
folders = [a.rstrip('/') if a.startswith('src/') else 'src/main/java/' + a.rstrip('/') for a in args]

LIST = 'build-list.txt'
lines = open(LIST).read().splitlines()
listed = {l.split('|')[0].strip(): l for l in lines if l.strip() and not l.startswith('#')}
every = sorted(glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True))
def chosen(f):
    return f not in listed or not folders or any(f.startswith(d + '/') for d in folders)
trying = [f for f in every if chosen(f)]

m2 = os.path.expanduser('~/.m2/repository')
cpfile = os.path.join(work, 'cp.txt')
subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-DincludeScope=compile',
                '-Dmdep.outputFile=' + cpfile], check=True)
deps = [p for p in open(cpfile).read().strip().split(':') if p.endswith('.jar')]
base = deps + [os.path.abspath(target + '/aar-classes')]
kver = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)
kotlinc = [os.path.join(m2, p) for p in (
    f'org/jetbrains/kotlin/kotlin-compiler/{kver}/kotlin-compiler-{kver}.jar',
    f'org/jetbrains/kotlin/kotlin-stdlib/{kver}/kotlin-stdlib-{kver}.jar',
    f'org/jetbrains/kotlin/kotlin-script-runtime/{kver}/kotlin-script-runtime-{kver}.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar')]
def always_built():  # read anew each round: stubs/ may grow meanwhile
    return sorted(glob.glob('stubs/java/**/*.java', recursive=True) + glob.glob('stubs/java/**/*.kt', recursive=True)
                  + glob.glob(target + '/generated-sources/r/**/*.java', recursive=True))
ERR = re.compile(r'^(?:e: (?:file://)?)?([^\s:]+\.(?:kt|java)):\d+(?::\d+)?:? (?:error|e:)')

def errors(out):
    bad = set()
    for line in out.splitlines():
        m = ERR.match(line.strip())
        if m:
            bad.add(os.path.relpath(os.path.abspath(m.group(1))))
    return bad

def compile_once(files):
    kout, jout = os.path.join(work, 'k'), os.path.join(work, 'j')
    subprocess.run(['rm', '-rf', kout, jout]); os.makedirs(kout); os.makedirs(jout)
    fixed = always_built()
    srcs = [f for f in files + fixed if os.path.exists(f)]  # others may move files meanwhile
    argfile = os.path.join(work, 'k.args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '1.8', '-Xjvm-default=all-compatibility', '-Xnullability-annotations=@android.annotation:warn', '-nowarn',
                           '-cp', ':'.join(base), '-d', kout] + [os.path.abspath(s) for s in srcs]))
    if any(s.endswith('.kt') for s in srcs):
        r = subprocess.run(['java', '-Xmx3g', '-cp', ':'.join(kotlinc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile],
                           capture_output=True, text=True)
        if r.returncode:
            bad = errors(r.stdout + r.stderr)
            if not bad:
                sys.exit('kotlinc failed without a file to blame:\n' + (r.stdout + r.stderr)[-3000:])
            return bad
    java = [os.path.abspath(s) for s in srcs if s.endswith('.java')]
    with open(os.path.join(work, 'j.args'), 'w') as f:
        f.write('\n'.join(['-nowarn', '-proc:none', '-source', '8', '-target', '8', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                           '-cp', ':'.join(base + [kout]), '-d', jout] + java))
    r = subprocess.run(['javac', '@' + os.path.join(work, 'j.args')], capture_output=True, text=True)
    if r.returncode:
        bad = errors(r.stdout + r.stderr)
        if not bad:
            sys.exit('javac failed without a file to blame:\n' + (r.stdout + r.stderr)[-3000:])
        return bad
    return set()

files, dropped, rounds = list(trying), set(), 0
while True:
    rounds += 1
    bad = compile_once(files)
    fixed_bad = {f for f in bad if f not in set(files) and f.startswith('stubs/')}
    bad -= fixed_bad
    if fixed_bad:
        print('errors in stubs/ (always built; mend them):', ', '.join(sorted(fixed_bad)), flush=True)
        if not bad:
            sys.exit('the list is left as it was')
    print(f'round {rounds}: {len(files)} files, {len(bad)} with errors', flush=True)
    if not bad:
        break
    dropped |= bad
    files = [f for f in files if f not in bad]

built = set(files)
broke = sorted(f for f in dropped if f not in listed)
with open(LIST + '.lock', 'w') as lock:  # others may have changed the list meanwhile: apply only this run's changes
    fcntl.flock(lock, fcntl.LOCK_EX)
    lines = open(LIST).read().splitlines()
    now = {l.split('|')[0].strip() for l in lines if l.strip() and not l.startswith('#')}
    out = [l for l in lines if l.startswith('#') or not l.strip() or l.split('|')[0].strip() not in built]
    out += [f'{f} | fails to compile with the rest of the build' for f in broke if f not in now]
    open(LIST, 'w').write('\n'.join(out) + '\n')
taken = sorted(f for f in built if f in listed)
print(f'taken off the list: {len(taken)}; still listed: {len(out) - sum(1 for l in out if l.startswith("#"))}')
for f in broke:
    print('BROKE (put back on the list):', f)
