"""Rewrites an unpacked AAR's values files into the forms that Debian's aapt (Android 10) reads:
<id name=".."/> as <item type="id" .../>, and no format on a framework attribute; a layout's
forward reference @id/x as @+id/x."""
import pathlib, re, sys

for path in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
    if new != text:
        path.write_text(new, encoding='utf-8')

for path in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = text.replace('"@id/', '"@+id/')
    if new != text:
        path.write_text(new, encoding='utf-8')
