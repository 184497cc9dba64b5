"""Copies src/main/java to <build>/java-src without the files named in left-out.txt (one path a
line, relative to src/main/java), so that both compilers read only what is in the build."""
import os, pathlib, shutil, sys

root = pathlib.Path(__file__).resolve().parent.parent
src, out = root / 'src/main/java', pathlib.Path(sys.argv[1]) / 'java-src'
left_out = {l.strip() for l in pathlib.Path(os.environ.get('LEFT_OUT', root / 'left-out.txt')).read_text().splitlines() if l.strip()}
shutil.rmtree(out, ignore_errors=True)
for path in src.rglob('*'):
    rel = path.relative_to(src).as_posix()
    if path.is_file() and rel not in left_out:
        (out / rel).parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(path, out / rel)
out.mkdir(parents=True, exist_ok=True)
