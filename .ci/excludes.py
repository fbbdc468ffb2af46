#!/usr/bin/env python3
"""Recomputes pom.xml's <excludes>: every source under src/main/java that doesn't compile yet.

Run from the project's root after `mvn -q process-sources` (it needs target/generated-sources/r and
the Kotlin classes in target/kotlin-classes):
    python3 .ci/excludes.py
It compiles src/main/java with stubs/java and the generated R classes, drops the files with
errors, and repeats until the rest compiles; stubs/java and R must compile whole.
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
MAIN, ALWAYS = 'src/main/java', ['stubs/java', 'target/generated-sources/r']


def java_files(root):
    out = []
    for d, _, fs in os.walk(root):
        out += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    return sorted(out)


def classpath():
    cpf = 'target/compile-classpath.txt'
    if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime('pom.xml'):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-DincludeScope=compile',
                        '-Dmdep.outputFile=' + cpf], check=True)
    cp = open(cpf).read().strip()
    if os.path.isdir('target/kotlin-classes'):
        cp += ':target/kotlin-classes'
    return cp


def main():
    cp = classpath()
    main_files = java_files(MAIN)
    always = [f for r in ALWAYS for f in java_files(r)]
    bad = set()
    while True:
        cur = always + [f for f in main_files if f not in bad]
        with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as t:
            t.write('\n'.join(cur))
        out = tempfile.mkdtemp()
        p = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                            '--release', '17', '-cp', cp, '-d', out, '@' + t.name], capture_output=True, text=True)
        errs = {os.path.normpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error:', p.stderr, re.M)}
        stray = sorted(e for e in errs if not e.startswith(MAIN))
        if any(e.startswith('target/') for e in stray):
            sys.exit('R fails to compile:\n' + p.stderr[-4000:])
        for e in stray:  # a stand-in that needs a program class not yet in the build waits too
            print('stand-in waits:', e, file=sys.stderr)
        always = [f for f in always if f not in errs]
        print(f'{len(cur)} files, {len(errs)} with errors', file=sys.stderr)
        if p.returncode == 0:
            break
        if not errs:
            sys.exit(p.stderr[-4000:])
        bad |= errs
    write_pom(main_files, bad, [f for r in ALWAYS for f in java_files(r) if f not in always])


def write_pom(main_files, bad, bad_stubs=()):
    rel = lambda f: os.path.relpath(f, MAIN)
    good_dirs = set()
    for f in [f for f in main_files if f not in bad] + [f for r in ALWAYS for f in java_files(r)]:
        d = os.path.dirname(os.path.relpath(f, [r for r in [MAIN] + ALWAYS if f.startswith(r)][0]))
        while d:
            good_dirs.add(d)
            d = os.path.dirname(d)
    pats = set()
    for f in sorted(bad):
        r = rel(f)
        d, top = os.path.dirname(r), None
        while d:  # the highest folder that holds no compiling file
            if d not in good_dirs:
                top = d
            d = os.path.dirname(d)
        pats.add(top + '/**' if top else r)
    pats |= {os.path.relpath(f, 'stubs/java') for f in bad_stubs}
    lines = ''.join(f'            <exclude>{p}</exclude>\n' for p in sorted(pats))
    pom = open('pom.xml').read()
    pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2),
                 pom, count=1, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print(f'{len(main_files) - len(bad)} of {len(main_files)} sources compile; {len(pats)} exclude lines',
          file=sys.stderr)


if __name__ == '__main__':
    main()
